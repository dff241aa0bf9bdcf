package database.di

import androidx.room.Room
import app.di.KoinDefinition
import app.plant.dao.BaseRoomTransaction
import app.plant.dao.CareDao
import app.plant.dao.CareEventDao
import app.plant.dao.CareInstructionDao
import app.plant.dao.CharacteristicDao
import app.plant.dao.DeleteStatementTransaction
import app.plant.dao.DispatchHandler
import app.plant.dao.ReminderDao
import com.elrino.database.PlantDatabase
import database.DatabaseConfig
import database.plant.PlantSchema
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The plant database and its DAOs. StartupInitializer loads it in one batch with the DatabaseConfig it
 * reads (version and file name); the DAO bodies are KoinDefinition cases 18 to 20 and 23 to 27.
 */
val plantDatabaseModule: Module = module {
    single {
        val config: DatabaseConfig = get()
        Room.databaseBuilder(androidContext(), PlantDatabase::class.java, config.options.name ?: PlantSchema.DATABASE_NAME)
            .build()
    }
    single { KoinDefinition(18).invoke(this, it) as DeleteStatementTransaction }
    single { KoinDefinition(19).invoke(this, it) as ReminderDao }
    single { KoinDefinition(20).invoke(this, it) as DispatchHandler }
    single { KoinDefinition(23).invoke(this, it) as CareEventDao }
    single { KoinDefinition(24).invoke(this, it) as CareInstructionDao }
    single { KoinDefinition(25).invoke(this, it) as CharacteristicDao }
    single { KoinDefinition(26).invoke(this, it) as CareDao }
    single { KoinDefinition(27).invoke(this, it) as BaseRoomTransaction }
}
