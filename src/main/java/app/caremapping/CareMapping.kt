package app.caremapping

import app.plant.entity.PlantEntity
import plant.diagnose.PlantCareDetail

/** A stored care row as the care tabs show it: its text and type label under [careType], as PlantDetailLoader builds each PlantCareDetail. */
fun PlantEntity.buildCareData(careType: String): PlantCareDetail = PlantCareDetail(description, type, careType)

/** The same for a query's result, null where the row is missing (CareTabsFlow drops those). */
fun Any?.buildCareData(careType: String): PlantCareDetail? = (this as PlantEntity?)?.buildCareData(careType)
