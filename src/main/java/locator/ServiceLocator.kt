package locator

import app.startup2.ModuleDefinitionC

/** Seeds the plant sources a garden row is filed under. */
fun interface SourceInitializer {
    suspend fun initialize()
}

/** App-wide holders the repositories reach without injection. */
object ServiceLocator {
    /** Writes the three plant sources (ModuleDefinitionC.seedPlantCategories' rows) into the app's database. */
    val sourceInitializer: SourceInitializer = SourceInitializer { ModuleDefinitionC(0).seedPlantCategories() }
}
