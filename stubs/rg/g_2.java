// Stand-in: the shrunk build's ad session of the IAB Open Measurement SDK (OMID, not served): its configuration and
// context.
package rg;

public class g_2 {
    public final Object configuration;
    public final K.n1_2 context;

    public g_2(Object configuration, K.n1_2 context) {
        this.configuration = configuration;
        this.context = context;
    }
}
