package app.garden.holder

import app.network.ErrorResult
import app.network.ResultCallCoroutine
import app.network.SuccessResult
import app.network.api.CategoryApi
import app.plant.CategoryParams
import com.elrino.apiplantservice.network.model.CategoryResponse
import com.elrino.apiplantservice.network.model.DataCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The plant API as the garden repositories use it. LazyHolder is the app's one (the Koin graph
 * binds it as ApiService); [categoryApi] is its category client, built on first use.
 */
interface ApiService {
    val categoryApi: Lazy<Any?>

    /**
     * One page of a category, page and limit sent as decimal strings. A failed call (the codes of
     * ResultCallCoroutine: HTTP status, 408 time out, 999 no connection) throws its error; an answer
     * without data throws as the server error 4444 does.
     */
    suspend fun categoryPlant(params: CategoryParams): DataCategory {
        val result = withContext(Dispatchers.IO) {
            ResultCallCoroutine(1) {
                (categoryApi.value as CategoryApi).fetchCategories(
                    params.page.toString(),
                    params.limit.toString(),
                    params.category,
                )
            }.invoke(this)
        }
        return when (result) {
            is SuccessResult -> {
                val response = result.data as CategoryResponse?
                @Suppress("SENSELESS_COMPARISON")
                if (response?.data != null) response.data else throw Throwable(response?.message)
            }
            is ErrorResult -> throw result.error
        }
    }
}

/** The name the category request steps (RequestSuspendLambda, ScanPipelineSuspendLambda) give ApiService. */
typealias CareSourceProvider = ApiService
