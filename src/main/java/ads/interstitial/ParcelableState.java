package ads.interstitial;

import android.os.Parcelable;

/**
 * Marker for parcelable state objects.
 */
public interface ParcelableState extends Parcelable {
}
