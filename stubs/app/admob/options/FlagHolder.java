// Stand-in for com.google.android.gms.ads.VideoOptions.Builder (play-services-ads, not served) under the
// name the shrunk build gave it: enabled = setStartMuted (a merged class: kind and a second flag).
package app.admob.options;

public final class FlagHolder {
    public final int kind;
    public boolean flag;
    public boolean enabled = true;

    public FlagHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
