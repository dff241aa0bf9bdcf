/*
 * Starts PlantApiServer, then starts Koin with one module whose single ModuleDefinitionI serves a
 * Retrofit PlantIdentifyApi at that server's URL.
 */
package identify

import apiserver.PlantApiServer
import app.network.api.PlantIdentifyApi
import app.plant.upload.ModuleDefinitionI
import org.koin.core.context.startKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Koin with only the identify API, pointed at the replacement server (started here). */
fun startKoinWithIdentifyApi() {
    PlantApiServer.start()
    // The URL is published in a system property, so start() must run first; the !! fails if it is
    // unset.
    val baseUrl = System.getProperty(PlantApiServer.PROPERTY)!!
    val services = object : ModuleDefinitionI {
        // Lazy: Retrofit is built on first use.
        override val plantIdentifyApi: Lazy<PlantIdentifyApi> = lazy {
            Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
                .create(PlantIdentifyApi::class.java)
        }
    }
    // Callers must stopKoin afterwards, because a second startKoin fails.
    startKoin { modules(module { single<ModuleDefinitionI> { services } }) }
}
