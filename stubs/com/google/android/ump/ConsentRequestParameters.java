// Stand-in for com.google.android.ump.ConsentRequestParameters (user-messaging-platform, not served).
package com.google.android.ump;

public class ConsentRequestParameters {
    private final boolean underAge;

    ConsentRequestParameters(boolean underAge) { this.underAge = underAge; }

    public boolean isTagForUnderAgeOfConsent() { return underAge; }

    public static class Builder {
        private boolean underAge;

        public Builder setTagForUnderAgeOfConsent(boolean b) { underAge = b; return this; }
        /**
         * Dropped here; the library's parameters carry the debug settings along.
         */
        public Builder setConsentDebugSettings(ConsentDebugSettings settings) { return this; }
        public Builder setAdMobAppId(String id) { return this; }
        public ConsentRequestParameters build() { return new ConsentRequestParameters(underAge); }
    }
}
