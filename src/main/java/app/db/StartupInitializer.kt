/*
 * Builds the Koin start-up lambda that binds the Android context and loads the feature modules in
 * a fixed order, ending with the UI modules. Each config object is created once when the lambda
 * runs and is captured, so its single definition always returns that same instance. ReminderConfig
 * is built at once with koin.get(), which resolves its two arguments immediately. Those arguments
 * must already be defined by modules loaded before that line, or Koin throws.
 */
package app.db

import android.content.Context
import android.util.Log
import app.di.appModules
import com.elrino.chatbot.di.chatBotModule
import core.di.coreModules
import data.di.dataModules
import database.DatabaseConfig
import database.di.plantDatabaseModule
import database.plant.PlantDatabaseOptions
import database.plant.PlantSchema
import garden.GardenConfig
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.KoinAppDeclaration
import org.koin.dsl.module
import reminder.ReminderConfig
import ui.di.uiModules

// Out of the build with app/db/TransactionDetails.kt (a copy of Chucker's internal TransactionDetailsSharable,
// which needs ExportableContent/HeaderFormatter); nothing calls it.
// fun transactionShareAction(context: Context): (TransactionDetails) -> Any? = {
//     shareTransaction(it, context)
// }

fun koinDeclaration(context: Context): KoinAppDeclaration = {
    androidContext(context)
    modules(appModules)
    modules(chatBotModule)
    modules(coreModules)
    modules(dataModules)

    val databaseConfig = DatabaseConfig(listOf(PlantSchema), PlantDatabaseOptions(1, null))
    modules(buildList {
        // This config module is listed ahead of plantDatabaseModule within one modules call.
        add(module { single { databaseConfig } })
        add(plantDatabaseModule)
    })

    val myGardenConfig = GardenConfig()
    Log.i("VslPlantFeature", "Garden Feature version 1.0.0-alpha09")
    modules(module { single { myGardenConfig } })

    val reminderConfig = ReminderConfig(koin.get(), koin.get())
    modules(module { single { reminderConfig } })

    modules(uiModules)
}

/** KoinInitializer's name for [koinDeclaration]: StartupInitializer(context).invoke(koinApplication). */
fun StartupInitializer(context: Context): KoinAppDeclaration = koinDeclaration(context)
