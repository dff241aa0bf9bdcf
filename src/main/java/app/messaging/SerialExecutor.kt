/*
 * Runs commands one at a time, in submission order, on a delegate executor. execute queues each
 * command wrapped together with this executor, and starts it only when nothing is active.
 * scheduleNext takes the next queued task and hands it to the delegate. Both methods share tasks,
 * active and lock, and the queue moves on only when scheduleNext is called again after a task.
 */
package app.messaging

import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor : Executor {

    constructor(delegate: c0.a){
        this.delegate = delegate
        action = 0
    }

    constructor(delegate: Executor) {
        this.delegate = delegate
        action = 1
    }

    val delegate: Executor

    val tasks = ArrayDeque<Runnable>()

    /**
     * Null means idle, so the next execute starts its task at once.
     */
    var active: Runnable? = null

    val lock: Any = Any()

    val action: Int

    // Hands the next queued task, if any, to the delegate
    fun scheduleNext() {
        when (action) {
            0 ->
                synchronized(lock) {
                    active = tasks.poll()
                    active?.let {
                        ((delegate as c0.a)).execute(it)
                    }
                }
            else -> synchronized(lock) {
                active = tasks.poll()

                active?.let {
                    (delegate).execute(it)
                }
            }
        }
    }

    override fun execute(command: Runnable) {
        when (action) {
            0 ->
                synchronized(lock) {
                    tasks.add(Bc.e_2(5, this, command))
                    if (active == null) {
                        scheduleNext()
                    }
                }
            else -> synchronized(lock) {
                tasks.offer(com.unity3d.services.ads.a(14, command, this))
                if (active == null) {
                    scheduleNext()
                }
            }
        }
    }
}
