/*
 * Starts the global Koin container as an androidx.startup initializer, letting StartupInitializer
 * configure the KoinApplication receiver; FeatureInitConfig waits for this result.
 */
package com.elrino.elvomex.startup

import android.content.Context
import androidx.startup.Initializer
import app.db.StartupInitializer
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

class KoinInitializer: Initializer<KoinApplication>{
    override fun create(context: Context): KoinApplication {
        val databaseInitializer = StartupInitializer(context)
        return startKoin {
            databaseInitializer.invoke(this)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
