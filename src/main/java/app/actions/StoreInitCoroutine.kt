/*
 * Hands an init block, built from the held repository and context, to a builder call on a scope
 * obtained from the repository. invoke does nothing else before returning.
 */
package app.actions

import android.content.Context

import androidx.lifecycle.i0_2

import Z5.StartupViewModel

import kotlinx.coroutines.CoroutineScope
import rj.G as Builders
import kotlinx.coroutines.Dispatchers

import yj.d_2 as CoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher

class StoreInitCoroutine(
    @JvmField val repository: StartupViewModel,
    @JvmField val context: Context,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModelScope = i0_2.l(repository)
        val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
        Builders.y(viewModelScope, CoroutineDispatchers.b, null, Dh.InitBlock(null, repository, context), 2)
    }
}
