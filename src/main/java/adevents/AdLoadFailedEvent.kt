package adevents

import com.google.firebase.messaging.r_2

/**
 * A failed banner load for its listener (kind 16 of the class-merged app.onboarding.SwitchLambda,
 * which stays out): the listener hears the wrapped error.
 */
class AdLoadFailedEvent(val error: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(listener: Any?): Any? {
        (listener as AdEventListener).onLoadFailed(r_2(error))
        return Unit
    }
}
