/*
 * Room's open-helper delegate for the plant database: it builds, drops, opens and validates the
 * schema in the calls Room makes. createAllTables runs the fixed CREATE statements, and the care
 * tables all come from createCareTable and createCareIndex. dropAllTables, onCreate and onOpen
 * then run the builder's callbacks, which are read from the RoomDatabase given to the constructor
 * each time they are needed. onOpen must set that database's open handle before it starts the
 * invalidation tracker. onValidateSchema checks only that each name in TABLES exists in
 * sqlite_master.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Schema of the plant database (the open-helper delegate Room generates): creates and drops the
 * 19 tables that PlantDatabase_Impl's InvalidationTracker observes, starts the tracker when the
 * database opens and runs the builder's callbacks (e.g. seeding) on create and open.
 *
 * Column names follow the entity fields and the queries that read them: a care table row is
 * (id, plantId, language, description, type); lists of strings are JSON text.
 */
public final class DatabaseCallback extends RoomOpenHelper.Delegate {

    /** Schema version of this build. */
    public static final int VERSION = 1;

    /** The eleven care tables share one layout. */
    public static final String[] CARE_TABLES = {
        "difficulty", "hardiness_zone", "hibernation", "humidity", "lighting",
        "pot", "prune", "repot", "soil", "temperature", "water"
    };

    /** Every table, in the order they are created. */
    public static final String[] TABLES = {
        "plant", "difficulty", "hardiness_zone", "hibernation", "humidity", "lighting", "pot",
        "prune", "repot", "soil", "temperature", "water", "my_garden", "diagnose_disease",
        "plant_sources", "schedule", "schedule_action", "reminded", "plant_category", "user_plant", "user_plant_note"
    };

    /**
     * The plant row is keyed by its TEXT id, and the plantId columns of other tables hold that
     * same text; no foreign key is declared.
     */
    static final String CREATE_PLANT =
        "CREATE TABLE IF NOT EXISTS `plant` (`id` TEXT NOT NULL, `category` TEXT NOT NULL, "
            + "`avatar` TEXT NOT NULL, `commonName` TEXT NOT NULL, `speciesCommonName` TEXT NOT NULL, "
            + "`speciesFullScientificName` TEXT NOT NULL, `speciesScientificName` TEXT NOT NULL, "
            + "`genus` TEXT NOT NULL, `family` TEXT NOT NULL, `description` TEXT NOT NULL, "
            + "`images` TEXT NOT NULL, `toxic` TEXT NOT NULL, PRIMARY KEY(`id`))";

    /**
     * The table name is spliced in between backticks and not bound, so it is only called with
     * names from CARE_TABLES. The index on plantId and language comes separately from
     * createCareIndex.
     */
    static String createCareTable(String table) {
        return "CREATE TABLE IF NOT EXISTS `" + table + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`plantId` TEXT NOT NULL, `language` TEXT NOT NULL, `description` TEXT NOT NULL, "
            + "`type` TEXT NOT NULL)";
    }

    /**
     * For example, createCareIndex("pot") names the index `index_pot_plantId_language` on `pot`
     * (`plantId`, `language`).
     */
    static String createCareIndex(String table) {
        return "CREATE INDEX IF NOT EXISTS `index_" + table + "_plantId_language` ON `" + table
            + "` (`plantId`, `language`)";
    }

    /**
     * notes is this table's only nullable column; addedDate is an INTEGER.
     */
    static final String CREATE_MY_GARDEN =
        "CREATE TABLE IF NOT EXISTS `my_garden` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`plantId` TEXT NOT NULL, `sourceId` TEXT NOT NULL, `notes` TEXT, `addedDate` INTEGER NOT NULL)";

    static final String CREATE_DIAGNOSE_DISEASE =
        "CREATE TABLE IF NOT EXISTS `diagnose_disease` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`plantId` TEXT NOT NULL, `commonNameDiagnose` TEXT NOT NULL, `scienceName` TEXT NOT NULL, "
            + "`language` TEXT NOT NULL, `signal` TEXT NOT NULL, `diseaseReason` TEXT NOT NULL, "
            + "`cure` TEXT NOT NULL)";

    static final String CREATE_PLANT_SOURCES =
        "CREATE TABLE IF NOT EXISTS `plant_sources` (`sourceId` TEXT NOT NULL, `sourceName` TEXT NOT NULL, "
            + "`description` TEXT, PRIMARY KEY(`sourceId`))";

    /**
     * isScheduled and isDefault are 0/1 INTEGER flags; PlantDao kind 4 writes isScheduled = 1
     * together with nextTime.
     */
    static final String CREATE_SCHEDULE =
        "CREATE TABLE IF NOT EXISTS `schedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`plantId` TEXT NOT NULL, `avatar` TEXT, `repeat` INTEGER NOT NULL, `timeOfDay` INTEGER NOT NULL, "
            + "`nextTime` INTEGER NOT NULL, `isScheduled` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL)";

    /**
     * scheduleId holds the id of a schedule row; no constraint ties them.
     */
    static final String CREATE_SCHEDULE_ACTION =
        "CREATE TABLE IF NOT EXISTS `schedule_action` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`scheduleId` INTEGER NOT NULL, `language` TEXT NOT NULL, `action` TEXT NOT NULL, "
            + "`notifications` TEXT NOT NULL)";

    /**
     * A reminded row records which notification (indexNotification) of an action (actionId) fired,
     * and at what time.
     */
    static final String CREATE_REMINDED =
        "CREATE TABLE IF NOT EXISTS `reminded` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`actionId` INTEGER NOT NULL, `indexNotification` INTEGER NOT NULL, `time` INTEGER NOT NULL)";

    static final String CREATE_PLANT_CATEGORY =
        "CREATE TABLE IF NOT EXISTS `plant_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`plantId` TEXT NOT NULL, `category` TEXT NOT NULL, `createdDate` INTEGER NOT NULL)";

    static final String CREATE_USER_PLANT =
        "CREATE TABLE IF NOT EXISTS `user_plant` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`name` TEXT NOT NULL, `category` INTEGER NOT NULL, `imagePath` TEXT NOT NULL, `status` INTEGER NOT NULL)";

    static final String CREATE_USER_PLANT_NOTE =
        "CREATE TABLE IF NOT EXISTS `user_plant_note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`userPlantId` INTEGER NOT NULL, `language` TEXT NOT NULL, `note` TEXT NOT NULL, `images` TEXT NOT NULL)";

    /**
     * Shared with onOpen and callbacks(), which read and write its private Room fields through
     * reflection.
     */
    private final RoomDatabase database;

    public DatabaseCallback(RoomDatabase database) {
        // Room compares VERSION with the version stored in the file to decide whether to create,
        // migrate or just open.
        super(VERSION);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so a rerun on a file that already has some of the
        // tables skips them instead of failing.
        db.execSQL(CREATE_PLANT);
        for (String table : CARE_TABLES) {
            db.execSQL(createCareTable(table));
            // Each care table gets its index right after it, because an index needs its table to
            // exist.
            db.execSQL(createCareIndex(table));
        }
        db.execSQL(CREATE_MY_GARDEN);
        // Like the plant_category index below, this follows the CREATE of its own table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_garden_sourceId` ON `my_garden` (`sourceId`)");
        db.execSQL(CREATE_DIAGNOSE_DISEASE);
        db.execSQL(CREATE_PLANT_SOURCES);
        db.execSQL(CREATE_SCHEDULE);
        db.execSQL(CREATE_SCHEDULE_ACTION);
        db.execSQL(CREATE_REMINDED);
        db.execSQL(CREATE_PLANT_CATEGORY);
        db.execSQL(CREATE_USER_PLANT);
        db.execSQL(CREATE_USER_PLANT_NOTE);
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_plant_category_category` ON `plant_category` (`category`)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the loop pass over tables that were never created.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // Callbacks hear of the destructive migration only after every drop has run.
        for (RoomDatabase.Callback callback : callbacks()) {
            callback.onDestructiveMigration(db);
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Runs after the tables exist, so a seeding callback writes into empty tables.
        for (RoomDatabase.Callback callback : callbacks()) {
            callback.onCreate(db);
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Starts change tracking of the tables, so observing queries (flows, paging) see writes.
        // Room takes the database as open (isOpenInternal: the tracker's refresh and trigger sync) only
        // once RoomDatabase.mDatabase is set, which generated code does here; unset, no observer fires.
        try {
            Field field = RoomDatabase.class.getDeclaredField("mDatabase");
            field.setAccessible(true);
            field.set(database, db);
        } catch (ReflectiveOperationException e) {
            // If the field cannot be found or set, opening fails here instead of going on with
            // observers that never fire.
            throw new IllegalStateException(e);
        }
        // Tracking starts before the callbacks' onOpen, so it is already running when they run.
        database.getInvalidationTracker().internalInit$room_runtime_release(db);
        for (RoomDatabase.Callback callback : callbacks()) {
            callback.onOpen(db);
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // The name is bound as a parameter; the cursor has a row only if that table exists.
            android.database.Cursor cursor = db.query(
                "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[] {table});
            try {
                if (!cursor.moveToFirst()) {
                    // Stops at the first missing table: with no `soil` table this gives (false,
                    // "soil: table missing"). Columns are never compared.
                    return new RoomOpenHelper.ValidationResult(false, table + ": table missing");
                }
            } finally {
                // The finally block closes the cursor on every path, including the early return.
                cursor.close();
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /** The builder's callbacks (RoomDatabase.mCallbacks, which only generated code may read). */
    @SuppressWarnings("unchecked")
    private List<RoomDatabase.Callback> callbacks() {
        try {
            Field field = RoomDatabase.class.getDeclaredField("mCallbacks");
            field.setAccessible(true);
            List<RoomDatabase.Callback> list = (List<RoomDatabase.Callback>) field.get(database);
            // A null list becomes an empty one, so the callers' loops run zero times.
            return list != null ? list : java.util.Collections.<RoomDatabase.Callback>emptyList();
        } catch (ReflectiveOperationException e) {
            // If reflection fails, the callbacks are simply not run; create, drop and open still
            // go on.
            return java.util.Collections.emptyList();
        }
    }
}
