/*
 * Suspending wrapper that calls i(0) on the injected F_2 instance.
 */
package app.plants2

import B0.F_2
import B0.i

class PlantsRefreshAction(
    private val injectedDb: F_2
) {
    suspend fun refresh() {
        injectedDb.i(0)
    }
}
