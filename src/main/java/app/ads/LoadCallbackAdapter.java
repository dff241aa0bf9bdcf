/*
 * Paid-event listener for a loaded app-open ad. For either kind it reports the value, unit id and
 * response info through AdEventLogger as an app-open paid impression. The manager's current
 * activity is the preferred context, with AdEventLogger.app as the fallback, and nothing is logged
 * if both are null.
 */
package app.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.events.AdEventLogger;
import app.ads.model.AdType;

public final class LoadCallbackAdapter implements OnPaidEventListener {
    /**
     * Both kinds follow the same path.
     */
    public final int kind;
    public final AppOpenLoadHandler handler;
    public final AppOpenAd appOpenAd;

    public LoadCallbackAdapter(AppOpenLoadHandler appOpenLoadHandler, AppOpenAd appOpenAd, int i) {
        this.kind = i;
        this.appOpenAd = appOpenAd;
        this.handler = appOpenLoadHandler;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        switch (this.kind) {
            case 0:
                // getClass() has no effect other than throwing NullPointerException when the
                // handler's manager is null.
                this.handler.manager.getClass();
                logPaid(value);
                return;
            default:
                this.handler.manager.getClass();
                logPaid(value);
                return;
        }
    }

    /**
     * The decompiled branches ended in "throw null" (their body was lost): a paid app-open
     * impression goes to the revenue log, as the other formats' paid listeners do.
     */
    private void logPaid(AdValue value) {
        android.content.Context context = handler.manager.currentActivity;
        if (context == null) {
            context = AdEventLogger.app;
        }
        if (context == null) {
            return;
        }
        AdEventLogger.logPaidAdImpression(context, value, appOpenAd.getAdUnitId(), appOpenAd.getResponseInfo(), AdType.APP_OPEN);
    }
}
