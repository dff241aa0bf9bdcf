package app.garden.holder

import app.network.ErrorResult
import app.network.SuccessResult
import app.plant.CategoryParams
import com.elrino.apiplantservice.network.model.DataCategory

/**
 * The plant API as the garden repositories use it. LazyHolder is the app's one (the Koin graph
 * binds it as ApiService); [categoryApi] is its category client, built on first use.
 */
interface ApiService {
    val categoryApi: Lazy<Any?>

    /**
     * One page of a category: the category request steps (RequestSuspendLambda kind 0, which runs
     * ScanPipelineSuspendLambda kind 0) answer its data, or the failed call's error, which is thrown.
     */
    suspend fun categoryPlant(params: CategoryParams): DataCategory =
        when (val result = RequestSuspendLambda(this, params, 0).invoke()) {
            is SuccessResult -> result.data as DataCategory
            else -> throw (result as ErrorResult).error
        }
}

/** The name the category request steps (RequestSuspendLambda, ScanPipelineSuspendLambda) give ApiService. */
typealias CareSourceProvider = ApiService
