// Stand-in for the ad SDK's video-options parcel (gms ads internal zzfk, VideoOptionsParcel) under the name
// the shrunk build gave it: the video options a native-options parcel carries.
package app.admob.parcel;

import app.admob.VideoConfig;

public final class VideoConfigParcel {
    public final boolean startMuted;

    public VideoConfigParcel(VideoConfig options) {
        this.startMuted = options.startMuted;
    }
}
