package app.plant.upload

import app.network.api.PlantIdentifyApi

/**
 * The plant upload services (a Koin singleton): the identify API, made on first use.
 */
interface ModuleDefinitionI {
    val plantIdentifyApi: Lazy<PlantIdentifyApi>
}
