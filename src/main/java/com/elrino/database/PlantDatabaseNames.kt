package com.elrino.database

/*
 * The DAO getters of PlantDatabase under the shorter names callers use (plantDao() for
 * getPlantDao(), ...). gardenDao() is the My Garden DAO, careTaskDao() and characteristicDao()
 * reach the care tables.
 */

fun PlantDatabase.plantDao() = getPlantDao()

fun PlantDatabase.myGardenDao() = getMyGardenDao()

fun PlantDatabase.gardenDao() = getMyGardenDao()

fun PlantDatabase.plantCategoryDao() = getPlantCategoryDao()

fun PlantDatabase.characteristicDao() = getPlantCategoryDao()

fun PlantDatabase.plantSourceDao() = getPlantSourceDao()

fun PlantDatabase.diagnoseDao() = getDiagnoseDao()

fun PlantDatabase.plantCareDao() = getPlantCareDao()

fun PlantDatabase.careTaskDao() = getMyGardenDao()

fun PlantDatabase.getCareDao() = getPlantSourceDao()

fun PlantDatabase.scheduleDao() = getScheduleDao()

fun PlantDatabase.reminderDao() = getReminderDao()
