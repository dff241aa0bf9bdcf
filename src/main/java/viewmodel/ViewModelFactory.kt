package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import mapping.toKClass

class ViewModelFactory(
    vararg val initializers: ViewModelInitializer
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>, extras: MutableExtras): T {
        val kClass = toKClass(modelClass)
        // Only the first initializer whose class matches is used, so later duplicates are ignored;
        // with no match the call throws.
        return initializers.firstOrNull { it.clazz == kClass }?.initializer?.invoke(extras) as? T

            // When the ViewModelProviders.Factory.create call reaches here, it means it requires
            // a VM with unknown class.
            ?: throw IllegalArgumentException(
                "No initializer set for given class ${com.bumptech.glide.d_2.y(kClass)}"
            )
    }
}
