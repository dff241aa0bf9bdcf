// Stand-in for com.google.android.gms.ads.VideoOptions (play-services-ads, not served) under the name the
// shrunk build gave it: made from its builder (FlagHolder); startMuted.
package app.admob;

import app.admob.options.FlagHolder;

public final class VideoConfig {
    public final boolean startMuted;

    public VideoConfig(FlagHolder builder) {
        this.startMuted = builder.enabled;
    }
}
