/*
 * Implements PlantSortPolicyRepository over the given SharePreferences. Construction builds a
 * one-replay shared flow that drops new values when full, and it runs Defaults.create().
 */
package app.prefs

import common.Defaults
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import repository.PlantSortPolicyRepository
import storage.SharePreferences

class AppPreferences(private val sharePref: SharePreferences) : PlantSortPolicyRepository {

    init {
        // Both are created eagerly; their results are not kept.
        MutableSharedFlow<Any>(replay = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
        Defaults.create()
    }
}
