package app.actions

import android.content.Context

import androidx.lifecycle.i0_2

import Z5.StartupViewModel

import rj.CoroutineScope
import rj.Builders
import rj.Dispatchers

import yj.CoroutineDispatchers
import yj.CoroutineDispatcher

class StoreInitCoroutine(
    @JvmField val repository: StartupViewModel,
    @JvmField val context: Context,
) {
    /**
     * The init block runs in the repository's view-model scope on CoroutineDispatchers.dispatcher,
     * not in the scope passed in.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModelScope = i0_2.l(repository)
        val defaultDispatcher: CoroutineDispatcher = Dispatchers.defaultDispatcher
        Builders.launch(viewModelScope, CoroutineDispatchers.dispatcher, null, Dh.InitBlock(null, repository, context), 2)
    }
}
