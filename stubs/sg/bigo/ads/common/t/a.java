// Stand-in for the Bigo Ads SDK's logger (sg.bigo.ads, not served): a(level, category, tag, message) writes to the
// Android log at that level.
package sg.bigo.ads.common.t;

public final class a {
    private a() {}

    public static void a(int level, int category, String tag, String message) { android.util.Log.println(level, tag, message); }
}
