// Stand-in name: a shrunk holder of two library functions: B is Koin's resolveViewModel; a is the info bottom sheet
// (visible, onDismiss, content, title), handed on to material3's ModalBottomSheet; p is viewbinding's
// ViewBindings.findChildViewById.
package Xe

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Forwards to libraries: p finds a child view of root by id through ViewBindings, B resolves a
 * ViewModel through Koin, and a passes its arguments, with InfoSheet's class and name, to
 * Q0.Compiled.call.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
object u0_2 {
    @JvmStatic
    fun p(id: Int, root: android.view.View): android.view.View? = androidx.viewbinding.ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun B(clazz: KClass<out ViewModel>, store: ViewModelStore, key: String?, extras: CreationExtras, qualifier: Qualifier?,
          scope: Scope, parameters: (() -> ParametersHolder)?): ViewModel =
        resolveViewModel(clazz, store, key, extras, qualifier, scope, parameters)

    @JvmStatic
    fun a(visible: Boolean, onDismiss: () -> Unit, content: Any?, title: String?, composer: Composer, changed: Int) {
        Q0.Compiled.call(U0_2Sheet::class.java, "InfoSheet", visible, onDismiss, content, title, composer, changed)
    }
}

object U0_2Sheet {
    @JvmStatic
    @Composable
    fun InfoSheet(visible: Boolean, onDismiss: () -> Unit, content: Any?, title: String?) {
        if (!visible) return
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        ModalBottomSheet(onDismissRequest = onDismiss) {
            Column(Modifier.padding(16.dp)) { body() }
        }
    }
}
