package app.repository

import app.coroutines.RemoteWorker
import app.network.api.TimestampApi

/** The plant API's server time ([api]'s timestamp call, RemoteWorker kind 1): the time, or why there is none. */
class TimestampRepository(val api: TimestampApi) {
    @Suppress("UNCHECKED_CAST")
    suspend fun getTimestamp(): Result<Long> = RemoteWorker(1, this).run() as Result<Long>
}
