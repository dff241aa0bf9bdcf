package app.requests

import com.google.android.gms.tasks.Task

/** A service whose [client] starts a Play services task RemoteWorker kind 3 waits on. */
interface TaskRequester {
    val client: TaskClient

    interface TaskClient {
        fun requestTask(): Task<Any?>
    }
}
