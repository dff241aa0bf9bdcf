/*
 * Runs a freshly built PlantIdentifyUseCase on the IO dispatcher for each call, passing along the
 * same services, input and variant.
 */
package app.plant.upload

import app.network.ApiResult
import app.plant.PlantParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlantUploadLauncher(
    private val services: ModuleDefinitionI,
    private val input: PlantParams,
    private val variant: Int
) {
    suspend operator fun invoke(): ApiResult =
        withContext(Dispatchers.IO) { PlantIdentifyUseCase(services, input, variant).invoke() }
}
