package app.task

import app.garden.holder.ApiService
import app.network.api.TimestampApi
import app.repository.TimestampRepository
import org.koin.core.context.GlobalContext

/**
 * A lazy value's initializer picked by kind; kind 8 is the timestamp repository of the resume
 * observer, over the app's plant API client.
 */
class StatusEvent(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        TimestampRepository(GlobalContext.get().get<ApiService>().categoryApi.value as TimestampApi)
}
