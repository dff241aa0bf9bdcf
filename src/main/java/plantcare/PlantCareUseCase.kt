package plantcare

import app.plant.detail2.PlantDetailStateHolder

/** The plant-care feature's entry: the plant detail data container it shows. */
class PlantCareUseCase(val plantDetailDataContainer: PlantDetailStateHolder)
