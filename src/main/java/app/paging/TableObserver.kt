/*
 * Relays table invalidation notices in one of two modes, chosen by the constructor that ran. Mode
 * 0 calls a stored callback. Mode 1 passes the changed table set to another observer that is held
 * only weakly. The callback and delegate fields are typed Any and reused by both modes, so every
 * cast in a() relies on mode matching the constructor that set them.
 */
package app.paging

import C1.q_2
import x3.n_2
import x3.p_2
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Mode 0 forwards invalidations to a callback, mode 1 to a weakly held observer.
 */
class TableObserver :
    n_2 {
    @JvmField
    val callback: Any

    @JvmField
    val delegate: Any

    @JvmField
    val mode: Int

    constructor(tables: Array<String>, onInvalidated: q_2) : super(tables) {
        this.mode = 0
        this.callback = onInvalidated
        this.delegate = AtomicBoolean(false)
    }

    /**
     * Takes the wrapped observer's table names (delegate.a) so both watch the same tables, and
     * keeps only a weak reference to it.
     */
    constructor(tracker: p_2, delegate: n_2) : super(delegate.a) {
        this.mode = 1
        this.callback = tracker
        this.delegate = WeakReference(delegate)
    }

    override fun a(tables: Set<String>) {
        when (mode) {
            0 -> (callback as q_2).invoke()
            else -> {
                val observer = ((delegate as WeakReference<*>).get() as n_2?)
                if (observer == null) {
                    // The wrapped observer is gone, so stop listening
                    (callback as p_2).d(this)
                } else {
                    observer.a(tables)
                }
            }
        }
    }
}
