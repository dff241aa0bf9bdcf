/*
 * Continuation for AdUtils.loadFontAssetsAsync: on resume it stores the result, sets the top bit
 * of label, and calls that method again with null arguments and itself.
 */
package app.slider;

import app.ads.util.AdUtils;

public final class ContinuationState extends Ph.c_2 {
    public Object L$0;
    public String L$1;
    public String L$2;
    public Object L$3;
    public Object result;
    public int label;

    public ContinuationState(Nh.b completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return AdUtils.loadFontAssetsAsync(null, null, null, null, null, null, this);
    }
}
