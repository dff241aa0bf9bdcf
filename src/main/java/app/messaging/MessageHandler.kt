/*
 * Routes Android Handler messages four ways, depending on which constructor ran: dialog button
 * clicks and dismissals, session-update events, the reply from a bound-service request, and
 * delivery of queued intents to registered receivers. Each constructor sets mode and stores its
 * argument in payload. handleMessage casts payload back to the type that mode expects, so the two
 * must stay paired. In the session and receiver branches, messages with an unexpected what go to
 * the base Handler; the dialog and request branches drop them.
 */
package app.messaging

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import app.listeners.ListenerAdapter
import app.receiver2.ReceiverHub
import app.receiver2.ReceiverRecord
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

class MessageHandler : Handler {

    // Chosen by the constructor; selects how incoming messages are handled
    val mode: Int

    /**
     * Holds the constructor's argument: the coroutine context in mode 1, the request in mode 2 and
     * the hub in mode 3. The no-argument constructor leaves it null, yet mode 0 reads it as a
     * WeakReference to the dialog, so it must be assigned before such messages arrive.
     */
    var payload: Any? = null

    /**
     * With no looper argument, the handler binds to the looper of the thread that constructs it.
     */
    constructor() : super() {
        mode = 0
    }

    /**
     * Bound to the main looper, so session updates are handled on the main thread.
     */
    constructor(backgroundDispatcher: CoroutineContext) : super(Looper.getMainLooper()) {
        mode = 1
        payload = backgroundDispatcher
    }

    constructor(receiver: ReceiverHub, looper: Looper): super(looper){
        mode = 3
        payload = receiver
    }

    constructor(request: com.facebook.login.j_2): super() {
        mode = 2
        payload = request
    }

    override fun handleMessage(message: Message) {
        when (mode) {
            0 -> {
                // -3, -2 and -1 are DialogInterface's neutral, negative and positive button ids,
                // and those go to the click listener in obj. A what of 1 dismisses the dialog in
                // obj, and any other value is ignored.
                if (-3 != message.what && -2 != message.what && -1 != message.what) {
                    if (1 == message.what) {
                        (message.obj as DialogInterface)
                            .dismiss()
                    }
                } else {
                    (message.obj as DialogInterface.OnClickListener)
                        .onClick(
                            (payload as WeakReference<*>)
                                .get() as DialogInterface?,
                            message.what
                        )
                }
            }
            1 -> {
                if (message.what == 3) {
                    // A missing bundle or extra becomes an empty token rather than null.
                    val sessionUpdateToken = message.data?.getString("SessionUpdateExtra") ?: ""
                    Log.d("SessionLifecycleClient", "Session update received.")
                    rj.G.y(rj.G.b(payload as CoroutineContext),  null,  null, Tf.P_2(sessionUpdateToken, null), 3)
                } else {
                    Log.w("SessionLifecycleClient", "Received unexpected event from the SessionLifecycleService: $message")
                    super.handleMessage(message)
                }
            }
            2 -> {
                if (dc.a.b(this)) { return }
                try {
                    with(payload as com.facebook.login.j_2) {
                        // Only the message whose what equals the request's g field is handled; any
                        // other is dropped.
                        if (message.what == g) {
                            val data = message.data
                            // Any ERROR_TYPE in the reply bundle makes the request receive null
                            // instead of the data.
                            if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                                a(null)
                            } else {
                                a(data)
                            }
                            try {
                                // The request object itself is passed as the connection to unbind
                                // after its reply. An IllegalArgumentException from an
                                // already-unbound connection is swallowed.
                                a.unbindService(this)
                            } catch (e: IllegalArgumentException) {
                                // ignored when the service is no longer bound
                            }
                        }
                    }
                } catch (th: Throwable) {
                    // Every throwable from this branch, including a failed cast of payload, goes
                    // to dc.a.a instead of propagating.
                    dc.a.a(this, th)
                }
        }
            else -> {
                if (message.what == 1) {
                    val payload2 = payload as ReceiverHub
                    // Repeats until a pass finds the list empty. For example, two queued adapters
                    // are copied, cleared and delivered. If a receiver queues a third during
                    // delivery, the next pass sends it, and the pass after that finds zero and
                    // returns.
                    while (true) {
                        val snapshot: Array<ListenerAdapter?>
                        val count: Int
                        // The list is copied and cleared under the hub's lock, and receivers run
                        // after the lock is released, so other threads can add entries during
                        // delivery.
                        synchronized(payload2.lock) {
                            count = payload2.listeners.size
                            // This return leaves handleMessage entirely, not just the synchronized
                            // block.
                            if (count <= 0) return
                            snapshot = arrayOfNulls<ListenerAdapter>(count)
                            payload2.listeners.toArray(snapshot)
                            payload2.listeners.clear()
                        }

                        for (index in 0 until count) {
                            val adapter = snapshot[index]!!
                            val receiverCount = (adapter.second as ArrayList<*>).size
                            for (k in 0 until receiverCount) {
                                val record = (adapter.second as ArrayList<*>)[k] as ReceiverRecord
                                if (record.dead.not()) {
                                    // Records marked dead are skipped. Each live receiver gets the
                                    // hub's context and the adapter's first element as the intent.
                                    record.receiver.onReceive(payload2.context, adapter.first as Intent)
                                }
                            }
                        }
                    }
                } else {
                    super.handleMessage(message)
                }
            }
        }
    }
}
