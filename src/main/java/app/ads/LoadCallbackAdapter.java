package app.ads;

import Hc.i_2;
import Hc.s_2;

/**
 * Load callback adapter. kind selects which branch c takes.
 */
public final class LoadCallbackAdapter implements s_2 {
    public final int kind;
    public final AppOpenLoadHandler handler;

    public LoadCallbackAdapter(AppOpenLoadHandler appOpenLoadHandler, Jc.a appOpenAd, int i) {
        this.kind = i;
        this.handler = appOpenLoadHandler;
    }

    @Override
    public final void c(i_2 value) {
        switch (this.kind) {
            case 0:
                this.handler.manager.getClass();
                throw null;
            default:
                this.handler.manager.getClass();
                throw null;
        }
    }
}
