// Stand-in for com.google.android.gms.ads.AdLoader under the name the shrunk build gave it (load = loadAd);
// hands on to the AdLoader stand-in.
package app.admob;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

public class NativeLoader {
    public final AdLoader loader;

    public NativeLoader(AdLoader loader) {
        this.loader = loader;
    }

    public void load(AdRequest request) {
        loader.loadAd(request);
    }

    public boolean isLoading() {
        return loader.isLoading();
    }
}
