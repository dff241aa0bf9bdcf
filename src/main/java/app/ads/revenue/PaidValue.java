package app.ads.revenue;

import com.google.android.gms.ads.AdValue;

/** A paid impression's value as the ad callbacks hand it on. */
public final class PaidValue {
    public final AdValue value;

    public PaidValue(AdValue value) {
        this.value = value;
    }
}
