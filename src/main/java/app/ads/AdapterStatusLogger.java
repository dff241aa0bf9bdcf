/*
 * Logs one debug line for each mediation adapter once AdMob initialization completes, giving its
 * name, description and latency. ConsentManager passes this listener to MobileAds.initialize.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Iterator;
import java.util.Map;

public final class AdapterStatusLogger implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        Iterator<String> iterator = statusMap.keySet().iterator();
        while (iterator.hasNext()) {
            String nextKey = iterator.next();
            // Each adapter name from the key set is looked up again in the map to get its status.
            AdapterStatus adapterStatus = statusMap.get(nextKey);
            Object[] args = {nextKey, adapterStatus.getDescription(), adapterStatus.getLatency()};
            // The latency is formatted with %d in the default locale.
            Log.d("NimbusAdmob", String.format("Adapter name: %s, Description: %s, Latency: %d", args));
        }
    }
}
