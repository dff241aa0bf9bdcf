/*
 * Builds Retrofit clients that share one lenient Gson and the same OkHttp setup, with two lazily
 * created instances whose base URLs come from RetrofitSupplier. createRetrofit lets a system
 * property override any base URL passed in.
 */
package app.coroutines

import app.ads.events.AdEventLogger
import app.http.transactions.TransactionInterceptor
import app.interceptor.ApiInterceptor
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitProvider {

    /**
     * Built on first access, so the ad and tracking flags are read at that point, not at
     * construction.
     */
    val retrofit: Retrofit by lazy(RetrofitSupplier(this, 0))

    val plantIdRetrofit by lazy(RetrofitSupplier(this, 1))

    /**
     * Declared after the lazy properties, but it is set in the constructor before any lazy value
     * can be read.
     */
    val gson = GsonBuilder().setLenient().create()

    fun createRetrofit(baseUrl: String): Retrofit {
        val mBuilder = Retrofit.Builder()
        mBuilder.baseUrl(System.getProperty("plant.api.base.url") ?: baseUrl)

        val okBuilder = OkHttpClient.Builder()
        val timeOutSeconds = 15
        okBuilder.connectTimeout(timeOutSeconds.toLong(), TimeUnit.SECONDS)
        okBuilder.readTimeout(timeOutSeconds.toLong(), TimeUnit.SECONDS)
        okBuilder.writeTimeout(timeOutSeconds.toLong(), TimeUnit.SECONDS)
        // Failed connections are not retried, and connect, read and write each time out after 15
        // seconds.
        okBuilder.retryOnConnectionFailure(false)

        okBuilder.addInterceptor(ApiInterceptor(0))

        val loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE makes this interceptor log nothing.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        okBuilder.addInterceptor(loggingInterceptor)
        // The transaction interceptor is added only if tracking is on at the moment this client is
        // built.
        if (AdEventLogger.isTracking) {
            okBuilder.addInterceptor(TransactionInterceptor(AdEventLogger.app))
        }
        val okHttpClient = okBuilder.build()
        mBuilder.client(okHttpClient)
        mBuilder.addConverterFactory(
            GsonConverterFactory.create(gson),
        )
        return mBuilder.build()
    }

    companion object {
        @Volatile
        private var INSTANCE: RetrofitProvider? = null
    }
}
