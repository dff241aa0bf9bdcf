package app.scan

import app.plant.PlantParams
import either.Either

/**
 * One kind of recognition from a picture: Right with the plant information, or Left with the
 * failure (its code picks the scan state: 404, 999, 4444 or a timeout).
 */
interface PlantIdentifier {
    suspend fun identify(params: PlantParams): Either
}
