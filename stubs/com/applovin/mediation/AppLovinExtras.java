// Stand-in for com.applovin.mediation.AppLovinExtras (the AppLovin AdMob mediation adapter, not served):
// the network-extras bundle its Builder makes (mute audio).
package com.applovin.mediation;

import android.os.Bundle;

public final class AppLovinExtras {
    private AppLovinExtras() {}

    public static final class Keys {
        public static final String MUTE_AUDIO = "mute_audio";
    }

    public static final class Builder {
        private boolean muteAudio;

        public Builder setMuteAudio(boolean muteAudio) {
            this.muteAudio = muteAudio;
            return this;
        }

        public Bundle build() {
            Bundle bundle = new Bundle();
            bundle.putBoolean(Keys.MUTE_AUDIO, muteAudio);
            return bundle;
        }
    }
}
