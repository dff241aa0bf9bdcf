// Stand-in for com.google.android.gms.ads.RequestConfiguration (play-services-ads, not served).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED = -1;
    private final List<String> testDeviceIds;
    private final int tagForChildDirectedTreatment;
    private final int tagForUnderAgeOfConsent;
    private final String maxAdContentRating;

    public RequestConfiguration(List<String> testDeviceIds) {
        this(testDeviceIds, -1, -1, "");
    }

    protected RequestConfiguration(List<String> testDeviceIds, int child, int underAge, String rating) {
        this.testDeviceIds = testDeviceIds == null ? new ArrayList<String>() : new ArrayList<String>(testDeviceIds);
        this.tagForChildDirectedTreatment = child;
        this.tagForUnderAgeOfConsent = underAge;
        this.maxAdContentRating = rating;
    }

    public List<String> getTestDeviceIds() { return new ArrayList<String>(testDeviceIds); }
    public int getTagForChildDirectedTreatment() { return tagForChildDirectedTreatment; }
    public int getTagForUnderAgeOfConsent() { return tagForUnderAgeOfConsent; }
    public String getMaxAdContentRating() { return maxAdContentRating; }

    /**
     * Copies only the test device IDs, so the child-directed tag, the under-age tag and the
     * maximum content rating fall back to their defaults; the real toBuilder carries them all
     * over.
     */
    public Builder toBuilder() { return new Builder().setTestDeviceIds(testDeviceIds); }

    public static class Builder {
        private List<String> testDeviceIds = new ArrayList<String>();
        private int child = -1, underAge = -1;
        private String rating = "";

        public Builder setTestDeviceIds(List<String> ids) { testDeviceIds = ids == null ? new ArrayList<String>() : new ArrayList<String>(ids); return this; }
        public Builder setTagForChildDirectedTreatment(int v) { child = v; return this; }
        public Builder setTagForUnderAgeOfConsent(int v) { underAge = v; return this; }
        public Builder setMaxAdContentRating(String v) { rating = v; return this; }
        public RequestConfiguration build() { return new RequestConfiguration(testDeviceIds, child, underAge, rating); }
    }
}
