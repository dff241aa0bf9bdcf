// Stand-in for Hc.u, the shrunk build's com.google.android.gms.ads.RequestConfiguration (test device ids); hands on to the RequestConfiguration stand-in.
package Hc;

import com.google.android.gms.ads.RequestConfiguration;
import java.util.List;

public class u extends RequestConfiguration {
    public u(List<String> testDeviceIds) {
        super(testDeviceIds);
    }
}
