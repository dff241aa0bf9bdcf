// Stand-in name: the shrunk build's lifecycle-viewmodel-savedstate holder (i0_2.d: CreationExtras.createSavedStateHandle).
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

object i0_2 {
    @JvmStatic
    fun d(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
}
