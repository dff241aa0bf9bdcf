/*
 * Declares the conversion of a PlantDataV2 response into a DiagnosePlantModel. The companion's
 * mapperHolder is built by LazyFactory.create around PlantDiagnoseMapperImpl.
 */
package com.elrino.identify.data.mapper

import lazyinit.LazyFactory
import com.elrino.apiplantservice.network.model.PlantDataV2
import com.elrino.identify.model.DiagnosePlantModel

interface PlantDiagnoseMapper {
    fun mapToDiagnoseModel(plantData: PlantDataV2): DiagnosePlantModel

    companion object {
        val mapperHolder = LazyFactory.create {
            PlantDiagnoseMapperImpl()
        }

    }
}
