// Stand-in for adrequest.ClientSettings, the ad SDK's client flags (not served): with no SDK every flag reads its
// off value (false).
package adrequest;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object zzb(Object flag) { return Boolean.FALSE; }
    }
}
