package garden

/**
 * What the plant result screen saves a plant through: the main screen's add-to-garden handler
 * (app.main2.TypeChangeHandler: type, typeAddToGarden, plantId, openGardenScreen).
 */
typealias GardenStore = Xh.m_2
