/*
 * Builds ViewModels by resolving kClass from an ObjectScope under an optional qualifier. On each
 * create call, the caller's parameter function is bundled with that call's CreationExtras.
 */
package koin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import parameters.ExtrasParametersHolder
import qualifier.ScopeQualifier
import scope.ObjectScope
import types.GardenModel

class ScopedViewModelFactory(
	val kClass: GardenModel<*>,
	val scope: ObjectScope,
	val qualifier: ScopeQualifier?,
	val parameters: Function0<*>?,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Wrap the caller's parameters together with the creation extras
        val parametersHolder = ExtrasParametersHolder(parameters, extras)
        // modelClass is never consulted, so the result is an unchecked cast to T.
        @Suppress("UNCHECKED_CAST")
        return scope.get({ parametersHolder }, kClass, qualifier) as T
    }
}
