// Stand-in for adrequest.AdRequestParcel, the ad SDK's parcel of a request (not served): its network extras.
package adrequest;

import android.os.Bundle;

public class AdRequestParcel {
    public Bundle extras;
}
