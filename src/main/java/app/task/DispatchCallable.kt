package app.task

import adapter.PlantDao
import adapter.PlantDaoStatements
import adconfig.AdsConfig
import adlog.AdLogs
import adlog.LogSink
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.webkit.WebSettings
import app.plant.model.PlantCategoryEntity
import app.plant.entity.DifficultyEntity
import app.plant.entity.HardinessZoneEntity
import app.plant.entity.HibernationEntity
import app.plant.entity.HumidityEntity
import app.plant.entity.LightingEntity
import app.plant.entity.PotEntity
import app.plant.entity.PruneEntity
import app.plant.entity.RepotEntity
import app.plant.entity.SoilEntity
import app.plant.entity.TemperatureEntity
import app.plant.entity.WaterEntity
import com.elrino.database.PlantDatabase_Impl
import com.bumptech.glide.c_2
import com.google.android.gms.common.internal.L_2
import com.google.android.gms.internal.ads.zzbcv
import com.google.gson.j_2
import com.google.gson.c
import converter.DiagnosisTypeToken
import cursors.CareTypeResolver
import app.diagnose.model.DiagnoseDiseaseEntity
import app.diagnose.model.DiagnoseNameEntity
import app.garden.GardenEntity
import app.garden.PlantSourceEntity
import app.plant.dao.BaseRoomTransaction
import app.plant.dao.CareDao
import app.plant.dao.CareInstructionDao
import app.plant.dao.CharacteristicDao
import app.plant.dao.DeleteStatementTransaction
import app.plant.dao.DispatchHandler
import app.plant.dao.ReminderDao
import provider.ContextProvider
import reflect.TypeCapture
import schedule.ReminderUpdate
import schedule.ScheduleActionEntity
import schedule.ScheduleEntity
import signals.ClickSignalSource
import storage.RoomCursorHandle
import java.util.concurrent.Callable

/**
 * Runs one of many database, WebView, user-agent and analytics tasks, chosen by taskType. Each
 * instance holds a task code, an owner object and an argument. call() casts owner and argument to
 * the types that code expects, so a mismatched pair fails with ClassCastException only when the
 * task runs, not when it is built.
 */
class DispatchCallable : Callable<Any?> {
    /**
     * Codes 0 through 27 each have their own branch in call(). Any other value, negative ones
     * included, falls through to the click-signal lookup at the end of call().
     */
    @JvmField
    val taskType: Int
    /**
     * The types of owner and argument depend on taskType. For example, code 26 needs a
     * DeleteStatementTransaction owner and a PlantSourceEntity argument, and code 5 needs a
     * Context owner and a WebSettings argument. For code 7 the argument is a RoomCursorHandle that
     * finalize releases later.
     */
    @JvmField
    val owner: Any?
    @JvmField
    val argument: Any?

    constructor(type: Int, context: Context?, execute: Any?) {
        // This overload takes the owner typed as Context, which suits codes 3, 4 and 5, the ones
        // that cast owner to Context. It stores its values in the same fields as the Any?
        // overload.
        this.taskType = type

        this.argument = execute

        this.owner = context
    }

    /**
     * Every branch returns directly, so only an unmatched code reaches the last line. Exceptions
     * from casts, SQL or callees reach whoever runs this Callable, after the finally blocks have
     * ended transactions, closed cursors and released statements.
     */
    @Throws(Exception::class)
    override fun call(): Any? {
        when (taskType) {
            26 -> {
                val handler = owner as DeleteStatementTransaction
                val database = handler.database as PlantDatabase_Impl
                // The insert runs inside a transaction, which is ended in finally. If the insert
                // throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
                // back and nothing is half-committed.
                database.beginTransaction()
                return try {
                    (handler.plantDao as PlantDao).insert(argument as PlantSourceEntity)
                    database.setTransactionSuccessful()
                    Unit
                } finally {
                    database.endTransaction()
                }
            }

            27 -> {
                val database = (owner as DeleteStatementTransaction).database as PlantDatabase_Impl
                val query = argument as RoomCursorHandle
                // The cursor is closed and the query handle released in finally, so both happen
                // even when reading throws. Unlike code 7, this branch releases the handle itself.
                val cursor = c_2.G(database, query, false)
                return try {
                    // Returns true only when the first column of the first row is non-zero. A row
                    // holding 1 gives true, a row holding 0 gives false, and an empty result gives
                    // false.
                    if (cursor.moveToFirst()) cursor.getInt(0) != 0 else false
                } finally {
                    cursor.close()
                    query.release()
                }
            }

            15 -> {
                val handler = owner as DispatchHandler
                // Here target is the database and payload is the DAO. The transaction wraps the
                // category insert the same way as code 26.
                val target = handler.target as PlantDatabase_Impl
                target.beginTransaction()
                return try {
                    (handler.payload as PlantDao).insert(argument as PlantCategoryEntity)
                    target.setTransactionSuccessful()
                    Unit
                } finally {
                    target.endTransaction()
                }
            }

            24 -> {
                val dao = owner as ReminderDao
                val database = dao.__db
                val deleteQueries = dao.__thirdStatement
                // A pooled statement is acquired and bound before the transaction opens. SQLite
                // bind indexes start at 1, so the string argument fills the first placeholder.
                val statement = deleteQueries.acquire()
                statement.bindString(1, argument as String)
                return try {
                    database.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                        Unit
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    // The statement is released in the outer finally, so it returns to its pool
                    // even when beginTransaction or the delete throws.
                    deleteQueries.release(statement)
                }
            }

            22 -> {
                val dao = owner as ReminderDao
                val database = dao.__db
                database.beginTransaction()
                return try {
                    (dao.__convertingInsertAdapter).insert(argument as ScheduleActionEntity)
                    database.setTransactionSuccessful()
                    Unit
                } finally {
                    database.endTransaction()
                }
            }

            23 -> {
                val dao = owner as ReminderDao
                val database = dao.__db
                database.beginTransaction()
                return try {
                    (dao.__secondInsertAdapter).insert(argument as ReminderUpdate)
                    database.setTransactionSuccessful()
                    Unit
                } finally {
                    database.endTransaction()
                }
            }

            25 -> {
                val dao = owner as ReminderDao
                val database = dao.__db
                database.beginTransaction()
                return try {
                    // The new row id is kept in a local, so it is returned only after the
                    // transaction has been marked successful. If the insert throws, no id is
                    // returned and the write is rolled back.
                    val result = (dao.__insertAdapter).insertAndReturnId(argument as ScheduleEntity)
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
            }

            9 -> {
                val dao = owner as CareDao
                val database = dao.database as PlantDatabase_Impl
                val statements = dao.statements as PlantDaoStatements
                // This follows the same acquire, bind, delete and release order as code 24, but
                // uses CareDao's database and statement pool.
                val statement = statements.acquire()
                statement.bindString(1, argument as String)
                return try {
                    database.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                        Unit
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    statements.release(statement)
                }
            }

            8 -> {
                val dao = owner as CareDao
                val database = dao.database as PlantDatabase_Impl
                database.beginTransaction()
                return try {
                    // Returns the id of the inserted GardenEntity. The id is held until the commit
                    // is marked and the transaction is ended.
                    val result = (dao.plantDao as PlantDao).insertAndGetId(argument as GardenEntity)
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
            }

            6 -> {
                val transaction = owner as BaseRoomTransaction
                transaction.database.beginTransaction()
                return try {
                    // This uses the same id-returning insert pattern as code 8, on the
                    // BaseRoomTransaction's own database and diagnose DAO.
                    val result = transaction.diagnoseDao.insertAndGetId(argument as DiagnoseDiseaseEntity)
                    transaction.database.setTransactionSuccessful()
                    result
                } finally {
                    transaction.database.endTransaction()
                }
            }

            7 -> {
                val transaction = owner as BaseRoomTransaction
                // The cursor handle is not released in this branch. finalize releases it for code
                // 7, while the cursor itself is closed in the finally below.
                val cursor = c_2.G(transaction.database, argument as RoomCursorHandle, false)
                return try {
                    // Column positions are looked up by name once, before the cursor moves, so the
                    // order of columns in the query does not matter.
                    val idIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, ROOM_ID_COLUMN)
                    val plantIdIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "plantId")
                    val diagnoseNameIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "diagnoseName")
                    val languageIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "language")
                    val signalIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "signal")
                    val reasonIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "diseaseReason")
                    val cureIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "cure")

                    var diagnoseDisease: DiagnoseDiseaseEntity? = null
                    // Only the first row is read. An empty result leaves diagnoseDisease null, and
                    // null is what gets returned.
                    if (cursor.moveToFirst()) {
                        diagnoseDisease = DiagnoseDiseaseEntity(
                            id = cursor.getInt(idIndex),
                            plantId = cursor.getString(plantIdIndex),
                            diagnoseName = cursor.getString(diagnoseNameIndex).let { diagnoseNameString ->
                                val typeToken: TypeCapture<*> = DiagnosisTypeToken()
                                // The stored diagnoseName text is converted using the type
                                // captured by DiagnosisTypeToken. The result is cast to
                                // DiagnoseNameEntity, so any other result type throws
                                // ClassCastException inside the try, and the cursor is still
                                // closed.
                                j_2().c(
                                    diagnoseNameString,
                                    TypeCapture<DiagnoseNameEntity>(typeToken.type)
                                ) as DiagnoseNameEntity
                            },
                            language = cursor.getString(languageIndex),
                            signal = cursor.getString(signalIndex),
                            diseaseReason = cursor.getString(reasonIndex),
                            cure = cursor.getString(cureIndex)
                        )
                    }
                    diagnoseDisease
                } finally {
                    cursor.close()
                }
            }

            // Codes 16 to 21 all share this shape on CharacteristicDao. They differ only in which
            // sub-DAO and entity array they use.
            18 -> {
                val dao = owner as CharacteristicDao
                val database = dao.database as PlantDatabase_Impl
                database.beginTransaction()
                // The also block calls setTransactionSuccessful only after loadAll returns
                // normally. The branch returns loadAll's own result unchanged.
                return try {
                    (dao.temperatureDao as PlantDao).loadAll(argument as Array<TemperatureEntity>)
                        .also { database.setTransactionSuccessful() }
                } finally {
                    database.endTransaction()
                }
            }

            16 -> {
                val dao = owner as CharacteristicDao
                val database = dao.database as PlantDatabase_Impl
                database.beginTransaction()
                return try {
                    (dao.lightingDao as PlantDao).loadAll(argument as Array<LightingEntity>)
                        .also { database.setTransactionSuccessful() }
                } finally {
                    database.endTransaction()
                }
            }

            17 -> {
                val dao = owner as CharacteristicDao
                val database = dao.database as PlantDatabase_Impl
                database.beginTransaction()
                return try {
                    (dao.humidityDao as PlantDao).loadAll(argument as Array<HumidityEntity>)
                        .also { database.setTransactionSuccessful() }
                } finally {
                    database.endTransaction()
                }
            }

            19 -> {
                val dao = owner as CharacteristicDao
                val database = dao.database as PlantDatabase_Impl
                database.beginTransaction()
                return try {
                    (dao.difficultyDao as PlantDao).loadAll(argument as Array<DifficultyEntity>)
                        .also { database.setTransactionSuccessful() }
                } finally {
                    database.endTransaction()
                }
            }

            20 -> {
                val dao = owner as CharacteristicDao
                val database = dao.database as PlantDatabase_Impl
                database.beginTransaction()
                return try {
                    (dao.hibernationDao as PlantDao).loadAll(argument as Array<HibernationEntity>)
                        .also { database.setTransactionSuccessful() }
                } finally {
                    database.endTransaction()
                }
            }

            21 -> {
                val dao = owner as CharacteristicDao
                val database = dao.database as PlantDatabase_Impl
                database.beginTransaction()
                return try {
                    (dao.hardinessDao as PlantDao).loadAll(argument as Array<HardinessZoneEntity>)
                        .also { database.setTransactionSuccessful() }
                } finally {
                    database.endTransaction()
                }
            }

            // Codes 10 to 14 repeat the same shape on CareInstructionDao for water, pot, prune,
            // repot and soil arrays. Each array is passed whole, so all of its entities are
            // written in one transaction or none are.
            10 -> {
                val dao = owner as CareInstructionDao
                val database = dao.database as PlantDatabase_Impl
                database.beginTransaction()
                return try {
                    (dao.waterDao as PlantDao).loadAll(argument as Array<WaterEntity>)
                        .also { database.setTransactionSuccessful() }
                } finally {
                    database.endTransaction()
                }
            }

            11 -> {
                val dao = owner as CareInstructionDao
                val database = dao.database as PlantDatabase_Impl
                database.beginTransaction()
                return try {
                    (dao.potDao as PlantDao).loadAll(argument as Array<PotEntity>)
                        .also { database.setTransactionSuccessful() }
                } finally {
                    database.endTransaction()
                }
            }

            12 -> {
                val dao = owner as CareInstructionDao
                val database = dao.database as PlantDatabase_Impl
                database.beginTransaction()
                return try {
                    (dao.pruneDao as PlantDao).loadAll(argument as Array<PruneEntity>)
                        .also { database.setTransactionSuccessful() }
                } finally {
                    database.endTransaction()
                }
            }

            13 -> {
                val dao = owner as CareInstructionDao
                val database = dao.database as PlantDatabase_Impl
                database.beginTransaction()
                return try {
                    (dao.repotDao as PlantDao).loadAll(argument as Array<RepotEntity>)
                        .also { database.setTransactionSuccessful() }
                } finally {
                    database.endTransaction()
                }
            }

            14 -> {
                val dao = owner as CareInstructionDao
                val database = dao.database as PlantDatabase_Impl
                database.beginTransaction()
                return try {
                    (dao.soilDao as PlantDao).loadAll(argument as Array<SoilEntity>)
                        .also { database.setTransactionSuccessful() }
                } finally {
                    database.endTransaction()
                }
            }

            5 -> {
                val log = AdLogs.logSite
                // The WebView database path is resolved with WEB_VIEW_DB_NAME in the database
                // directory of the owner Context, so owner must be a Context for code 5.
                val dbPath = (owner as Context).getDatabasePath(WEB_VIEW_DB_NAME).absolutePath
                (argument as WebSettings).apply {
                    databasePath = dbPath
                    databaseEnabled = true
                    domStorageEnabled = true
                    displayZoomControls = false
                    // Built-in zoom is turned on while the on-screen zoom controls stay hidden, so
                    // zoom still works but no control buttons are drawn.
                    builtInZoomControls = true
                    setSupportZoom(true)
                    // textZoom is set to 100 only when the configuration flag check yields true.
                    // Otherwise the existing value is left as it is.
                    if (AdsConfig.instance.flags.zzb(zzbcv.zzaZ) as Boolean) textZoom = 100
                    allowContentAccess = false
                }
                // Always returns true once the settings have been applied.
                return true
            }

            4 -> {
                val googlePlayContext = argument as Context?
                val ownerContext = owner as Context

                val prefs: SharedPreferences
                val persist: Boolean
                // A non-null argument Context selects its shared preferences as a read-only
                // source. Otherwise the owner's own preferences are used, and they may be written
                // back.
                if (googlePlayContext != null) {
                    LogSink.debug("Attempting to read user agent from Google Play Services.")
                    prefs = googlePlayContext.getSharedPreferences(USER_AGENT_PREFS_NAME, 0)
                    persist = false
                } else {
                    LogSink.debug("Attempting to read user agent from local cache.")
                    prefs = ownerContext.getSharedPreferences(USER_AGENT_PREFS_NAME, 0)
                    persist = true
                }

                // A missing key and a stored empty value both lead to the WebSettings fallback. A
                // null is first replaced by the default, and TextUtils.isEmpty then treats both
                // cases the same way.
                var result = prefs.getString(USER_AGENT_PREF_KEY, "") ?: ""
                if (TextUtils.isEmpty(result)) {
                    LogSink.debug("Reading user agent from WebSettings")
                    result = WebSettings.getDefaultUserAgent(ownerContext)
                    // Only the local cache is ever written. With a Google Play Services context,
                    // the stored value is read but never updated, so the fallback runs on every
                    // call while nothing is stored there.
                    if (persist) {
                        // apply() writes in the background, so the freshly read value is returned
                        // at once without waiting for the disk write.
                        prefs.edit().putString(USER_AGENT_PREF_KEY, result).apply()
                        LogSink.debug("Persisting user agent.")
                    }
                }
                return result
            }

            // Hands the owner Context to the provider and returns whatever it produces.
            3 -> return (argument as ContextProvider).provide(owner as Context)

            2 -> {
                val analytics = owner as AnalyticsService
                val request = argument as AppInstanceRequest
                val ownerKey = request.appInstanceId
                L_2.h(ownerKey)

                // Both the stored consent for this app instance id and the request's storage
                // consent, built by ConsentSettings.of at 100, must grant ANALYTICS_STORAGE. If
                // either one denies it, a warning is logged and null is returned instead of an id.
                if (analytics.getConsent(ownerKey)
                        .isGranted(ArcDrawing.ANALYTICS_STORAGE)
                    && ConsentSettings.of(100, request.storageConsent)
                        .isGranted(ArcDrawing.ANALYTICS_STORAGE)
                )
                    return analytics.fetchAppInstanceId(request).value()
                analytics.logger()
                    .warnings
                    .warn("Analytics storage consent denied. Returning null app instance id")
                return null
            }

            1 -> {
                val requester = owner as RoomHolder
                // The thread check comes first, so the bundle lookup cannot run on the main
                // thread. The check also runs before the argument is cast.
                requester.database.assertNotMainThread()
                val appInstanceId = (argument as AppInstanceRequest).appInstanceId
                val bundle = requester.database.fetchBundle(appInstanceId)
                // The fetched bundle is wrapped in an ActivityRequest as it stands. Whatever
                // fetchBundle returns for an unknown id is passed on without checking.
                return ActivityRequest(bundle)
            }

            0 -> {
                val requester = owner as RoomHolder
                requester.database.assertNotMainThread()
                val database = requester.database.dao

                // requireDao must succeed before queryByName is reached. The argument may be null
                // and is passed to the query without change.
                AnalyticsService.requireDao(database)
                return database.queryByName(argument as String?)
            }
        }
        // Reached only when taskType matches none of codes 0 to 27. In that case owner must be a
        // ClickSignalSource and argument a String.
        return (owner as ClickSignalSource).getClickSignals(argument as String)
    }

    /**
     * Runs when the object is collected, so its timing is not fixed. Only code 7 needs this,
     * because its branch closes the cursor but keeps the handle. Code 27 releases its handle
     * inside call(), and every other code has nothing to release here.
     */
    fun finalize() {
        when (taskType) {
            7 -> (argument as RoomCursorHandle).release()
        }
    }

    /**
     * This overload accepts any owner and fills the same three fields as the Context overload.
     * Which owner type is valid depends only on the taskType that call() later reads.
     */
    constructor(type: Int, owner: Any?, input: Any?) {
        this.taskType = type

        this.argument = input

        this.owner = owner
    }

    companion object {
        /**
         * The database name used in code 5 to build the WebView storage path under the owner
         * Context's database directory.
         */
        private const val WEB_VIEW_DB_NAME = "com.google.android.gms.ads.db"

        /**
         * The preferences file and key used by code 4, both for the local user-agent cache and
         * when reading from the Google Play Services context.
         */
        private const val USER_AGENT_PREFS_NAME = "admob_user_agent"
        private const val USER_AGENT_PREF_KEY = "user_agent"

        /**
         * The name of the id column that code 7 reads into DiagnoseDiseaseEntity.id.
         */
        private const val ROOM_ID_COLUMN = "id"
    }
}
