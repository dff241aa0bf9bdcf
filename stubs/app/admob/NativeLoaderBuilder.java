// Stand-in for com.google.android.gms.ads.AdLoader.Builder under the name the shrunk build gave it:
// setNativeAdCallback = forNativeAd, setAdListener = withAdListener, delegate.zzo(zzbfv) = the options
// call inside withNativeAdOptions (may throw RemoteException); hands on to the AdLoader stand-in.
package app.admob;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzbfv;

public class NativeLoaderBuilder {
    private final AdLoader.Builder builder;
    public final Delegate delegate = new Delegate();

    public NativeLoaderBuilder(Context context, String adUnitId) {
        this.builder = new AdLoader.Builder(context, adUnitId);
    }

    public NativeLoaderBuilder setNativeAdCallback(NativeAd.OnNativeAdLoadedListener listener) {
        builder.forNativeAd(listener);
        return this;
    }

    public NativeLoaderBuilder setAdListener(AdListener listener) {
        builder.withAdListener(listener);
        return this;
    }

    public NativeLoader build() {
        return new NativeLoader(builder.build());
    }

    /** The SDK's builder delegate: zzo sets the native ad options (its parcel form). */
    public final class Delegate {
        public void zzo(zzbfv options) throws RemoteException {
            builder.withNativeAdOptions(options.toNativeAdOptions());
        }
    }
}
