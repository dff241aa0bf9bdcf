package app.plant.upload

import app.coroutines.RetrofitProvider
import app.network.api.PlantIdentifyApi

/**
 * The plant upload services (KoinDefinition case 8, the ModuleDefinitionI singleton): the identify
 * API over the plant-id Retrofit (RetrofitProvider, base URL "plant.api.base.url" where set).
 */
class PlantUploadManager : ModuleDefinitionI {
    override val plantIdentifyApi: Lazy<PlantIdentifyApi> = lazy {
        RetrofitProvider().plantIdRetrofit.create(PlantIdentifyApi::class.java)
    }
}
