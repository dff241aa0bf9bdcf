package Dh

import Z5.StartupViewModel
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * StartupViewModel's init block in its compiled form (launched by app.actions.StoreInitCoroutine on the view
 * model's scope). Its body is not in the first commit: it runs nothing.
 */
class InitBlock(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val viewModel: StartupViewModel,
    val context: Context,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
