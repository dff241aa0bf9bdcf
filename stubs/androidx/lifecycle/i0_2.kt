// Stand-in name: the shrunk build's lifecycle-viewmodel-savedstate holder (i0_2.d: CreationExtras.createSavedStateHandle; l: viewModelScope).
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

object i0_2 {
    @JvmStatic
    fun d(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()

    /** l(viewModel) is viewModel.viewModelScope. */
    @JvmStatic
    fun l(viewModel: ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope
}
