package app.settings

import Rb.t_2
import android.content.Context
import com.elrino.database.PlantDatabase
import app.database.seed.SeedCallback
import dbseed.QuoteResourceLoader
import dbsetup.ResInt
import kotlin.jvm.internal.K_2
import kotlin.jvm.internal.L_2
import rj.E_2
import rk.a

/**
 * DefinitionLambda's kind 2, moved here from that class-merged file (its lines unchanged): the Koin definition of
 * the plant database. captured is the database setup (ResInt: migrations and the seed step), p0 the Koin scope
 * the application context and the "coroutine_app" scope come from: Room's "plant_db" file, with the migrations
 * when there are any and the seed callback (SeedCallback over a QuoteResourceLoader).
 */
internal fun plantDatabaseDefinition(captured: Any, p0: Any?): PlantDatabase = run {
                val scope = p0 as rk.a
                val reflectionFactory: L_2 = K_2.a
                // Context and the "coroutine_app" scope are resolved from the scope passed as p0.
                val context = scope.a(null, reflectionFactory.b(Context::class.java), null) as Context
                val coroutineQualifier = c0.e_2.L("coroutine_app")
                val coroutineScope = scope.a(null, reflectionFactory.b(E_2::class.java), coroutineQualifier) as E_2
                val config = captured as ResInt
                val seedDataResourceLoader = QuoteResourceLoader(context, coroutineScope, config)
                val applicationContext = context.applicationContext
                val databaseBuilder = t_2.x(applicationContext, PlantDatabase::class.java, "plant_db")
                val migrations = config.migrations as Collection<*>
                // Migrations are passed only when the list is non-empty.
                if (!migrations.isEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val migrationArray = (migrations as Collection<y3.a>).toTypedArray()
                    databaseBuilder.a(*migrationArray)
                }
                val seedCallback = SeedCallback(seedDataResourceLoader, config.seedData)
                // The seed callback must be added before b() builds the database, or it is not
                // part of the build.
                databaseBuilder.d.add(seedCallback)
                databaseBuilder.c()
                databaseBuilder.b() as PlantDatabase
}
