/*
 * Defers saving care info for one plant by handing its stored repository, care info and plant id
 * to PlantRepository.saveCareInfo.
 */
package app.plant.care

import com.elrino.apiplantservice.network.model.PlantCareInfo

class PlantCareInfoSaver(private val repository: PlantRepository, private val careInfo: PlantCareInfo, private val plantId: String) {
    suspend operator fun invoke(): Any {
        return PlantRepository.saveCareInfo(this.repository, this.careInfo, this.plantId)
    }
}
