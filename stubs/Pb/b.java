// Stand-in for the shrunk Pb.b: the Facebook SDK's privacy-sandbox conversion manager (not in facebook-core 17):
// a_3 the manager, a() its set-up, b its log tag, c whether it is on, d whether it is set up; b(appId, event) sends
// nothing. Plain stand-in.
package Pb;

public final class b {
    public static final b a_3 = new b();
    public static final String b = "GpsCapiManager";
    public static boolean c = false;
    public static boolean d = false;

    public static void a() {
        d = true;
    }

    public void b(String applicationId, String eventName) {}

    private b() {}
}
