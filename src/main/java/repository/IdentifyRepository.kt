package repository

import app.plant.PlantParams
import app.scan.DiagnoseIdentifier
import app.scan.InformationIdentifier
import app.scan.PlantIdentifier
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import either.Either

/**
 * The identify feature's recognition: Diagnose pictures go to the diagnose identifier; plant
 * information and plant care both go to the information identifier.
 */
class IdentifyRepository(
    private val information: PlantIdentifier = InformationIdentifier,
    private val diagnose: PlantIdentifier = DiagnoseIdentifier,
) {
    fun identifierFor(serviceType: IdentifyServiceType?): PlantIdentifier =
        if (serviceType == IdentifyServiceType.Diagnose) diagnose else information

    suspend fun identify(
        params: PlantParams,
        serviceType: IdentifyServiceType? = IdentifyServiceType.Information,
    ): Either = identifierFor(serviceType).identify(params)
}
