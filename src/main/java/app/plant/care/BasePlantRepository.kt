package app.plant.care

import com.elrino.database.PlantDatabase
import com.unity3d.scar.adapter.common.c_2
import com.unity3d.scar.adapter.common.e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plant.garden.data.CareRemoteSource
import java.util.concurrent.ConcurrentHashMap

/**
 * Fields are typed Any so either constructor can fill the same slots; callers must cast according
 * to which constructor built the instance.
 */
abstract class BasePlantRepository : e_2 {

    protected var plantDatabase: Any?
    protected val dataRetrieverStrategy: Any
    protected var appScope: Any?
    protected val supportedLanguages: Any

    constructor(
        plantDatabase: PlantDatabase,
        dataRetrieverStrategy: CareRemoteSource,
        appScope: CoroutineScope,
    ) {
        this.plantDatabase = plantDatabase
        this.dataRetrieverStrategy = dataRetrieverStrategy
        this.appScope = appScope
        // Seven language codes, fixed at construction.
        supportedLanguages = listOf("ar", "en", "es", "fr", "hi", "pa", "pt")
    }

    // Ad adapter form: the same slots hold an ad map and the error handler.
    constructor(errorHandler: c_2) {
        plantDatabase = null
        dataRetrieverStrategy = ConcurrentHashMap<Any, Any>()
        appScope = null
        supportedLanguages = errorHandler
    }

    /**
     * Runs [loadFor] for [key] on the IO dispatcher and wraps its outcome in a [Result].
     */
    open suspend fun fetchWithScope(key: String): Result<Any?> {
        return withContext(Dispatchers.IO) {
            // Any exception from loadFor becomes a failed Result instead of being thrown; the
            // default loadFor yields a success holding null.
            runCatching { loadFor(key) }
        }
    }

    /** Loads the data behind [key]; subclasses supply the lookup. */
    protected open suspend fun loadFor(key: String): Any? = null
}
