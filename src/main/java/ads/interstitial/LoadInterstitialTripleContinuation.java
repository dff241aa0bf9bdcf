/*
 * Keeps the locals of InterstitialAdLoader.loadInterstitialTriple (context, key, name, repository,
 * timestamp) across suspension; invokeSuspend stores the result and re-enters that method.
 */
package ads.interstitial;

import android.content.Context;

public final class LoadInterstitialTripleContinuation extends Ph.c_2 {
    public Context context;
    public String key;
    public int label;
    public String name;
    public InterstitialAdLoader repository;
    public Object result;
    public long timestamp;
    public final InterstitialAdLoader owner;

    public LoadInterstitialTripleContinuation(InterstitialAdLoader owner, Ph.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so the stored fields rather than the null arguments carry
        // the call's state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadInterstitialTriple(null, null, null, null, this);
    }
}
