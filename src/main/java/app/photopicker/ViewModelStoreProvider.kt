/*
 * Reads the view model store owner from owner.value and returns its viewModelStore for selector 0.
 * For any other selector it returns the owner's default creation extras, or CreationExtras.Empty
 * when the owner has no default factory.
 */
package app.photopicker

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import lazyinit.LazyValue
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreProvider(
    private val owner: LazyValue,
    private val selector: Int,
) : () -> Any {
    override
    fun invoke(): Any = when (selector) {
        0 -> (owner.value as ViewModelStoreOwner).viewModelStore
        else -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
