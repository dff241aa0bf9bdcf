/*
 * Declares the eight DAO accessors of the Room plant database, each of which a subclass must
 * supply. The names of these getters and the types they return do not line up; for example,
 * getPlantDao returns CareEventDao. A caller therefore gets the DAO fixed by the return type, not
 * the one its name suggests.
 */
package com.elrino.database

import androidx.room.RoomDatabase
import app.plant.dao.BaseRoomTransaction
import app.plant.dao.CareDao
import app.plant.dao.CareEventDao
import app.plant.dao.CareInstructionDao
import app.plant.dao.CharacteristicDao
import app.plant.dao.DeleteStatementTransaction
import app.plant.dao.DispatchHandler
import app.plant.dao.ReminderDao

abstract class PlantDatabase : RoomDatabase() {
    abstract fun getPlantDao(): CareEventDao

    abstract fun getMyGardenDao(): CareInstructionDao

    abstract fun getPlantCategoryDao(): CharacteristicDao

    abstract fun getPlantSourceDao(): CareDao

    abstract fun getDiagnoseDao(): BaseRoomTransaction

    abstract fun getPlantCareDao(): DeleteStatementTransaction

    abstract fun getScheduleDao(): ReminderDao

    abstract fun getReminderDao(): DispatchHandler
}
