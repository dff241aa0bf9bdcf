/*
 * When the parent hook a runs, it calls the parent first, then launches seeder on the IO
 * dispatcher in the CoroutineScope held as dispatchingCallback's payload, so a returns without
 * waiting for seeding.
 */
package app.database.seed

import dbseed.QuoteResourceLoader as DispatchingCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import x3.t_2

class SeedCallback(
    val dispatchingCallback: DispatchingCallback,
    val seeder: suspend () -> Unit
) : t_2() {
    override fun a(db: E3.b) {
        super.a(db)
        (dispatchingCallback.payload as CoroutineScope)
            .launch(Dispatchers.IO) {
                seeder()
            }
    }
}
