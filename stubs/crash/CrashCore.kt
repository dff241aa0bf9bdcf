// Stand-in name: Crashlytics' core under the recovered build's name (its controller: the exception handler, the open
// session and the event persister); plain stand-in, nothing is written.
package crash

import java.util.concurrent.atomic.AtomicBoolean

class CrashCore(@JvmField val controller: Controller) {
    class Controller {
        @JvmField var exceptionHandler: Handler? = null
        @JvmField val persister = Persister()

        fun openSessionId(): String? = null
    }

    class Handler {
        @JvmField val handling = AtomicBoolean(false)
    }

    class Persister {
        fun persist(error: Throwable, thread: Thread, type: String, metadata: events.EventMetadata, fatal: Boolean) {}
    }
}
