/*
 * Supplies the lazy initializers for RetrofitProvider's two clients: kind 0 picks its base URL by
 * whether ads are enabled, and any other kind uses one fixed URL.
 */
package app.coroutines

import app.ads.events.AdEventLogger
import retrofit2.Retrofit

class RetrofitSupplier(
    private val owner: RetrofitProvider,
    private val kind: Int,
) : Function0<Retrofit> {
    override fun invoke(): Retrofit = when (kind) {
        0 ->
            owner.createRetrofit(
                if (AdEventLogger.adsEnabled) "https://image-generator.dev.example"
                else "https://plant-core.example/",
            )

        else -> owner.createRetrofit("https://plant-core.example/")
    }
}
