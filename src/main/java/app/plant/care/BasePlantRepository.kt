package app.plant.care

import com.elrino.database.PlantDatabase
import com.unity3d.scar.adapter.common.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plant.garden.data.CareRemoteSource
import java.util.concurrent.ConcurrentHashMap

/**
 * Fields are typed Any so either constructor can fill the same slots; callers must cast according
 * to which constructor built the instance.
 */
abstract class BasePlantRepository {

    // The slots both constructors fill; the repository form reads them through the typed views below.
    protected var databaseSlot: Any?
    protected val dataSourceSlot: Any
    protected var scopeSlot: Any?
    protected val languagesSlot: Any

    val plantDatabase: PlantDatabase get() = databaseSlot as PlantDatabase
    val dataRetrieverStrategy: CareRemoteSource get() = dataSourceSlot as CareRemoteSource
    val appScope: CoroutineScope get() = scopeSlot as CoroutineScope
    @Suppress("UNCHECKED_CAST")
    val supportedLanguages: List<String> get() = languagesSlot as List<String>

    constructor(
        plantDatabase: PlantDatabase,
        dataRetrieverStrategy: CareRemoteSource,
        appScope: CoroutineScope,
    ) {
        this.databaseSlot = plantDatabase
        this.dataSourceSlot = dataRetrieverStrategy
        this.scopeSlot = appScope
        // Seven language codes, fixed at construction.
        languagesSlot = listOf("ar", "en", "es", "fr", "hi", "pa", "pt")
    }

    // Ad adapter form: the same slots hold an ad map and the error handler.
    constructor(errorHandler: c_2) {
        databaseSlot = null
        dataSourceSlot = ConcurrentHashMap<Any, Any>()
        scopeSlot = null
        languagesSlot = errorHandler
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
