// Stand-in for d_2, a shrunk kind-numbered task the ad SDK (AdColony) posts (kinds 15-17: web-view bridge replies). No served counterpart; plain, only the called members.
package androidx.recyclerview.widget;


public final class d_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public d_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
    }
}
