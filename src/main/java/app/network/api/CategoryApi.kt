/*
 * Retrofit endpoint for a page of plant-identifier categories.
 */
package app.network.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import com.elrino.apiplantservice.network.model.CategoryResponse

interface CategoryApi : TimestampApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so all three are optional.
     */
    @GET("/api/v1/plant-identifier/category")
    suspend fun fetchCategories(
        @Query("page") page: String?,
        @Query("limit") limit: String?,
        @Query("category") category: String?
    ): Response<CategoryResponse>
}
