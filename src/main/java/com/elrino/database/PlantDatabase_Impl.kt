/*
 * Implements PlantDatabase for Room. It builds the SQLite open helper, lists the nineteen tables
 * the invalidation tracker watches, and reports no auto-migrations, no migration specs and only
 * empty converter lists. It hands out one lazily created instance of each DAO, using
 * double-checked locking on this database so concurrent first calls still create a single
 * instance. clearAllTables empties every table in DatabaseCallback.TABLES inside one transaction
 * and then checkpoints and compacts the file.
 */
package com.elrino.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.db.DatabaseCallback
import app.db.PlantDao
import app.plant.dao.BaseRoomTransaction
import app.plant.dao.CareDao
import app.plant.dao.CareEventDao
import app.plant.dao.CareInstructionDao
import app.plant.dao.CharacteristicDao
import app.plant.dao.DeleteStatementTransaction
import app.plant.dao.DispatchHandler
import app.plant.dao.ReminderDao
import java.util.Collections

class PlantDatabase_Impl : PlantDatabase() {
    /**
     * Each DAO field is volatile, so a reference written inside the lock is seen by threads on the
     * unlocked fast path; null means the DAO is not created yet.
     */
    @Volatile
    private var plantDao: CareEventDao? = null

    @Volatile
    private var myGardenDao: CareInstructionDao? = null

    @Volatile
    private var plantCategoryDao: CharacteristicDao? = null

    @Volatile
    private var plantSourceDao: CareDao? = null

    @Volatile
    private var diagnoseDao: BaseRoomTransaction? = null

    @Volatile
    private var plantCareDao: DeleteStatementTransaction? = null

    @Volatile
    private var scheduleDao: ReminderDao? = null

    @Volatile
    private var reminderDao: DispatchHandler? = null

    /**
     * Room calls this while building the database. DatabaseCallback is the delegate RoomOpenHelper
     * consults when the schema is created, opened or migrated.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper compares these hash strings with the one stored in the database file to
        // detect a schema change.
        val _openCallback: SupportSQLiteOpenHelper.Callback =
            RoomOpenHelper(
                config,
                DatabaseCallback(this),
                "36cdc3e1763ef435a4f8ec1281c931e0",
                "75fd621c9c353a2636c6d4641de61239",
            )
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build()
        // The factory from config chooses the concrete SQLite helper; this method only supplies
        // its name and callback.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * Returns an empty set, so no AutoMigrationSpec classes have to be supplied when the database
     * is built.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _parentDependencies: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _parentDependencies
    }

    /**
     * Every DAO maps to an empty list, telling Room that none of them needs a type converter
     * supplied from outside.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(CareEventDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(CareInstructionDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(CharacteristicDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(CareDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(BaseRoomTransaction::class.java, Collections.emptyList())
        _typeConvertersMap
            .put(DeleteStatementTransaction::class.java, Collections.emptyList())
        _typeConvertersMap.put(ReminderDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(DispatchHandler::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty because there are no shadow tables and no views, so only the table
        // names passed below are tracked.
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        // Writes to any of these tables notify observers. A table left out here would not trigger
        // refreshes of the queries that read it.
        return InvalidationTracker(this,
                _shadowTablesMap, _viewTables, "plant", "difficulty",
                "hardiness_zone", "hibernation", "humidity", "lighting", "pot", "prune", "repot", "soil",
                "temperature", "water", "my_garden", "diagnose_disease", "plant_sources", "schedule",
                "schedule_action", "reminded", "plant_category")
    }

    /**
     * Returns an empty list, so no automatic migrations run.
     */
    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> {
        val autoMigrations: MutableList<Migration> = ArrayList()
        return autoMigrations
    }

    public override fun getPlantDao(): CareEventDao {
        // Fast path: once the DAO exists, it is returned without taking the lock.
        if (plantDao != null) {
            return plantDao!!
        }
        // Locking on this database and checking again means two threads racing here still build
        // only one CareEventDao.
        synchronized(this) {
            if (plantDao == null) {
                plantDao = CareEventDao(this)
            }
            return plantDao!!
        }
    }

    /**
     * Returns the single CareInstructionDao, created on first call with the same locking as
     * getPlantDao.
     */
    public override fun getMyGardenDao(): CareInstructionDao {
        if (myGardenDao != null) {
            return myGardenDao!!
        }
        synchronized(this) {
            if (myGardenDao == null) {
                myGardenDao = CareInstructionDao(this)
            }
            return myGardenDao!!
        }
    }

    /**
     * Returns the single CharacteristicDao, created once under the database lock.
     */
    public override fun getPlantCategoryDao(): CharacteristicDao {
        if (plantCategoryDao != null) {
            return plantCategoryDao!!
        }
        synchronized(this) {
            if (plantCategoryDao == null) {
                plantCategoryDao = CharacteristicDao(this)
            }
            return plantCategoryDao!!
        }
    }

    /**
     * Returns the single CareDao, created once under the database lock.
     */
    public override fun getPlantSourceDao(): CareDao {
        if (plantSourceDao != null) {
            return plantSourceDao!!
        }
        synchronized(this) {
            if (plantSourceDao == null) {
                plantSourceDao = CareDao(this)
            }
            return plantSourceDao!!
        }
    }

    /**
     * Returns the single BaseRoomTransaction, created once under the database lock.
     */
    public override fun getDiagnoseDao(): BaseRoomTransaction {
        if (diagnoseDao != null) {
            return diagnoseDao!!
        }
        synchronized(this) {
            if (diagnoseDao == null) {
                diagnoseDao = BaseRoomTransaction(this)
            }
            return diagnoseDao!!
        }
    }

    public override fun getPlantCareDao(): DeleteStatementTransaction {
        if (plantCareDao != null) {
            return plantCareDao!!
        }
        synchronized(this) {
            if (plantCareDao == null) {
                // Unlike the other DAOs, this one is built empty and configured inside apply. Both
                // database and statementFactory are set before the field is assigned, so no thread
                // can see it half set up.
                plantCareDao = DeleteStatementTransaction().apply {
                    database = this@PlantDatabase_Impl
                    statementFactory = PlantDao(this@PlantDatabase_Impl, 16)
                }
            }
            return plantCareDao!!
        }
    }

    /**
     * Returns the single ReminderDao, created once under the database lock.
     */
    public override fun getScheduleDao(): ReminderDao {
        if (scheduleDao != null) {
            return scheduleDao!!
        }
        synchronized(this) {
            if (scheduleDao == null) {
                scheduleDao = ReminderDao(this)
            }
            return scheduleDao!!
        }
    }

    /**
     * Returns the single DispatchHandler, created once under the database lock.
     */
    public override fun getReminderDao(): DispatchHandler {
        if (reminderDao != null) {
            return reminderDao!!
        }
        synchronized(this) {
            if (reminderDao == null) {
                reminderDao = DispatchHandler(this)
            }
            return reminderDao!!
        }
    }

    /** Deletes every row of every table in one transaction, then reclaims the space. */
    override fun clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed when the database was
        // built.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // Table names come from DatabaseCallback.TABLES, and each name is quoted with
            // backticks in the DELETE.
            for (table in app.db.DatabaseCallback.TABLES) {
                _db.execSQL("DELETE FROM `" + table + "`")
            }
            // The transaction is marked successful only when every DELETE succeeded; an exception
            // skips this line, and endTransaction then rolls all the deletions back.
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // This runs in finally, so even after a failure the write-ahead log is checkpointed
            // into the main file. The cursor is closed at once because its rows are not used.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite rejects VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open, for example when clearAllTables was not called from
            // within another transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }
}
