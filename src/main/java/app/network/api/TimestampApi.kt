/*
 * Retrofit base interface with a single server-timestamp GET, extended by the category and
 * identify APIs.
 */
package app.network.api

import retrofit2.Response
import retrofit2.http.GET

import com.elrino.apiplantservice.network.model.TimeStampResponse

interface TimestampApi {

    @GET("/timestamp")
    suspend fun fetchTimestamp(): Response<TimeStampResponse>
}
