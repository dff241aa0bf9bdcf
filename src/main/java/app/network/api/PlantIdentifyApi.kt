/*
 * Retrofit endpoint that posts a caller-built request body to the v1.2 plant identifier and
 * returns the raw response.
 */
package app.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import com.elrino.apiplantservice.network.model.PlantResponseV2

import okhttp3.RequestBody

interface PlantIdentifyApi : TimestampApi {

    @POST("/api/v1.2/plant-identifier")
    suspend fun identifyPlant(@Body requestBody: RequestBody): Response<PlantResponseV2>
}
