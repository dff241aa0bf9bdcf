/*
 * Holds the resumable state of InterstitialAdLoader.loadAdForRequest between suspension points and
 * re-enters that method when resumed.
 */
package ads.interstitial;

public final class LoadAdForRequestContinuation extends Ph.c_2 {
    public int label;
    public Object result;
    public final InterstitialAdLoader owner;

    public LoadAdForRequestContinuation(InterstitialAdLoader owner, Ph.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // In the Kotlin continuation convention, the set sign bit of label tells the re-entered
        // method that this object is resuming rather than starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAdForRequest(null, null, this);
    }
}
