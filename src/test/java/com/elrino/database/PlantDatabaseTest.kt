/*
 * Exercises the app's Room PlantDatabase under Robolectric. Most tests use one in-memory database
 * held in a field, so each test (JUnit makes a new class instance per test) starts empty, and the
 * database is closed after the test. One test instead builds the on-disk "plant_db" file through a
 * small Koin graph and counts how often a seed callback runs when the file is created and when it
 * is reopened. The other tests write rows through the DAOs and read them back: plants, water care
 * by language, garden links to a source, and schedules with their actions.
 */
package com.elrino.database

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.garden.GardenEntity
import app.garden.PlantEntity
import app.garden.PlantSourceEntity
import app.plant.dao.deleteSchedulesByPlantId
import app.plant.dao.insertAction
import app.plant.dao.insertSchedule
import app.plant.entity.WaterEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schedule.ScheduleActionEntity
import schedule.ScheduleEntity

@RunWith(RobolectricTestRunner::class)
class PlantDatabaseTest {
    /**
     * Nothing is written to disk, so no state carries over between tests. allowMainThreadQueries
     * lets the DAO calls run on the test thread inside runBlocking.
     */
    private val db: PlantDatabase = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), PlantDatabase::class.java,
    ).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Shared fixture. Its id "p1" is looked up by the round-trip test and linked to source "s1" in
     * the garden test. Its two-item image list must come back equal for the round-trip assertion
     * to pass.
     */
    private val rose = PlantEntity(
        "p1", "flower", "rose.jpg", "Rose", "Garden rose", "Rosa gallica L.", "Rosa gallica",
        "Rosa", "Rosaceae", "A shrub", listOf("a.jpg", "b.jpg"), "false",
    )

    @Test
    fun createsEveryObservedTable() {
        // Reads SQLite's own catalog, so the check sees the tables that were actually created
        // rather than what the entities declare.
        val cursor = db.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'")
        val names = mutableSetOf<String>()
        while (cursor.moveToNext()) names.add(cursor.getString(0))
        cursor.close()
        // The table name is passed as the assertion message, so a failure names the missing table.
        for (table in app.db.DatabaseCallback.TABLES) assertTrue(table, table in names)
    }

    /** DefinitionLambda kind 2 (the app's plant_db definition): Room's "plant_db" file; its seed step runs when the file is created, not on a reopen. */
    @Test
    fun plantDbDefinitionSeedsOnlyWhenTheFileIsCreated() {
        val context = RuntimeEnvironment.getApplication()
        // Removes any file left by an earlier run. Without this, the first open would not create
        // the file, and the counter would stay at 0.
        context.deleteDatabase("plant_db")
        val seeded = java.util.concurrent.atomic.AtomicInteger()
        // Counts seed runs. It must read 1 after the first open and still read 1 after the reopen.
        val setup = dbsetup.ResInt(emptyList()) { seeded.incrementAndGet() }
        // Parent job of the app scope, so the seed work launched in that scope can be found
        // through its children and joined.
        val appJob = kotlinx.coroutines.SupervisorJob()
        // A process's graph: the app context, the "coroutine_app" scope and the definition, as plantDatabaseModule gives it.
        fun open() = org.koin.dsl.koinApplication {
            modules(org.koin.dsl.module {
                single<android.content.Context> { context }
                single<kotlinx.coroutines.CoroutineScope>(org.koin.core.qualifier.named("coroutine_app")) {
                    kotlinx.coroutines.CoroutineScope(appJob)
                }
                // The database comes from the same definition object the module uses, called with
                // this Koin scope and its parameters.
                single { app.settings.DefinitionLambda(setup, 2).invoke(this, it) as PlantDatabase }
            })
        }.koin.get<PlantDatabase>().also {
            // Room opens the file lazily; asking for the writable database forces the open, and
            // with it the create step.
            it.openHelper.writableDatabase
            // The seed step runs off the caller's thread, in the app scope: wait for what was launched.
            runBlocking { appJob.children.toList().forEach { child -> child.join() } }
        }
        // First graph over a missing file: the file is created and the seed runs once.
        val first = open()
        assertEquals("plant_db", first.openHelper.databaseName)
        assertEquals(1, seeded.get())
        first.close()
        // A second, separate graph over the existing file. Reopening does not seed, so the count
        // stays at 1.
        open().close()
        assertEquals(1, seeded.get())
        // Deletes the file so other tests and later runs start without it.
        context.deleteDatabase("plant_db")
    }

    @Test
    fun plantRoundTripsWithItsImages() = runBlocking {
        db.plantDao().savePlant(rose)
        assertEquals(rose, db.plantDao().getPlantById("p1"))
        // An id with no row gives null rather than an exception.
        assertNull(db.plantDao().getPlantById("other"))
    }

    @Test
    fun careRowIsReadByPlantAndLanguage() = runBlocking {
        db.plantDao().insertWater(WaterEntity(0, "p1", "en", "Water weekly", "moderate"))
        // The row was stored for ("p1", "en"), so this lookup finds it; the "fr" lookup below
        // finds no row and returns null.
        val water = app.plant.care.WaterLoader(plant.garden.data.GardenDataSource(db), "p1", "en")() as WaterEntity
        assertEquals("Water weekly", water.description)
        assertNull(app.plant.care.WaterLoader(plant.garden.data.GardenDataSource(db), "p1", "fr")())
    }

    @Test
    fun gardenRowsBelongToTheirSource() = runBlocking {
        db.plantDao().savePlant(rose)
        db.plantSourceDao().insert(PlantSourceEntity("s1", "My garden", null))
        assertTrue(db.plantSourceDao().sourceExists("s1"))
        // The generated row id comes back as a number, but the DAO's lookups take it as a string,
        // hence toString().
        val id = db.gardenDao().insertAndGetId(GardenEntity("p1", "s1"))
        assertEquals("s1", db.gardenDao().getSourceId(id.toString()))
        assertEquals("p1", db.gardenDao().getPlantId(id.toString()))
        // delete returns the number of rows removed; 1 means exactly the link inserted above.
        assertEquals(1, db.gardenDao().delete("s1", "p1"))
    }

    @Test
    fun scheduleActionsAreLoadedBySchedule() = runBlocking {
        val dao = db.scheduleDao()
        // The returned generated id keys the action inserted below.
        val scheduleId = dao.insertSchedule(ScheduleEntity(plantId = "p1", avatar = null, repeat = 7, timeOfDay = 9))
        dao.insertAction(ScheduleActionEntity(0, scheduleId, "en", "water", listOf("Time to water")))
        // The relation loader fills lists for keys already in the map, so the map is pre-keyed
        // with the schedule id and an empty list.
        val map = androidx.collection.LongSparseArray<ArrayList<ScheduleActionEntity>>()
        map.put(scheduleId, ArrayList())
        dao.loadScheduleActionsByIds(map)
        assertEquals(listOf("Time to water"), map[scheduleId]!!.single().notifications)
        // Removing by plant id returns the count of deleted schedules, here the single one
        // inserted.
        assertEquals(1, dao.deleteSchedulesByPlantId("p1"))
    }
}
