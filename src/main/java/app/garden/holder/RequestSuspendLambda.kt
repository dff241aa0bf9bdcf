package app.garden.holder

import app.network.api.CategoryApi
import app.plant.CategoryParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend block for a category request. Kind 0 runs the category loading of
 * [ScanPipelineSuspendLambda] on the IO dispatcher; any other kind calls the
 * category API directly.
 */
class RequestSuspendLambda(
    val provider: CareSourceProvider,
    val params: CategoryParams,
    val kind: Int,
) : suspend () -> Any? {

    /**
     * Page and limit are sent as their decimal strings, for example page 2 and limit 20 become "2"
     * and "20".
     */
    override suspend fun invoke(): Any? =
        when (kind) {
            // This runs kind 0 of the pipeline, which builds this class again with kind 1, so the
            // two never loop.
            0 -> withContext(Dispatchers.IO, ScanPipelineSuspendLambda(provider, params, 0))

            else -> (provider.categoryApi.value as CategoryApi).fetchCategories(
                params.page.toString(),
                params.limit.toString(),
                params.category,
            )
        }
}
