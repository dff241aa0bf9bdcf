// Stand-in: Firebase Sessions' session-update step of its lifecycle client (a suspend lambda inside the library's older
// SessionLifecycleClient, which the served firebase-sessions no longer has) under the shrunk build's name: it handed the
// new session id to the registered subscribers; here none are reachable, so it completes at once.
package Tf

class P_2(@JvmField val sessionId: String, @JvmField val completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
