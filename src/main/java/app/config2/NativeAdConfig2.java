/*
 * Parcelable contract exposing two NativeAdConfig getters, getConfig and getNativeAd.
 */
package app.config2;

import android.os.Parcelable;

public interface NativeAdConfig2 extends Parcelable {
    NativeAdConfig getConfig();

    NativeAdConfig getNativeAd();
}
