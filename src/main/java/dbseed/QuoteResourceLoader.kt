package dbseed

import android.content.Context
import dbsetup.ResInt
import kotlinx.coroutines.CoroutineScope

/**
 * What the plant database's seed callback runs on (DefinitionLambda kind 2): the application context, the
 * app's "coroutine_app" scope (payload: SeedCallback launches the seed step in it) and the database setup.
 */
class QuoteResourceLoader(val context: Context, val payload: CoroutineScope, val config: ResInt)
