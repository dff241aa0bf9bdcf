// Stand-in for adrequest.ClientSettings, the ad SDK's client flags (not served): with no SDK every flag reads its
// default value (com.google.android.gms.internal.ads.zzbcv's).
package adrequest;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object zzb(Object flag) {
            return flag instanceof com.google.android.gms.internal.ads.zzbcv ? ((com.google.android.gms.internal.ads.zzbcv) flag).defaultValue : Boolean.FALSE;
        }
    }
}
