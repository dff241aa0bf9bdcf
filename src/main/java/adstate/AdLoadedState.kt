package adstate

import nativead.NativeAd

/** The state of a slot whose native ad has loaded (app.onboarding.SwitchLambda kind 1). */
class AdLoadedState(val ad: NativeAd)

/** Holds a slot's last state; app.onboarding.SwitchLambda kind 1 sets it when the slot's ad loads. */
class AdStateHolder {
    var state: AdLoadedState? = null
        private set

    fun setState(state: AdLoadedState) {
        this.state = state
    }
}
