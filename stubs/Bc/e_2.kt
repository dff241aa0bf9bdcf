// Stand-in for the shrunk Bc.e_2 runnable in the form SerialExecutor queues (kind 5): runs the task, then has the
// serial executor hand on the next one.
package Bc

import app.messaging.SerialExecutor

class e_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val executor: SerialExecutor, private val command: Runnable) : Runnable {
    override fun run() {
        try {
            command.run()
        } finally {
            executor.scheduleNext()
        }
    }
}
