package network

import app.coroutines.RetrofitProvider
import retrofit2.Retrofit

/** The app's Retrofit clients as the services are made on them: the main (plant API) and the auxiliary (plant-id). */
object NetworkModule {
    val apiProvider: NetworkModule get() = this

    private val provider by lazy { RetrofitProvider() }

    fun retrofits(): Retrofits = Retrofits

    object Retrofits {
        val retrofit: Lazy<Retrofit> = lazy { provider.retrofit }
        val auxiliaryRetrofit: Lazy<Retrofit> = lazy { provider.plantIdRetrofit }
    }
}
