// Stand-in name: a serial executor under the recovered build's name, handed on to the executor it wraps.
package executors

import java.util.concurrent.Executor

class SerialExecutor(private val executor: Executor) : Executor {
    override fun execute(command: Runnable) = executor.execute(command)
}
