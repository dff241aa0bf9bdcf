/*
 * Bundles three-argument callbacks behind one Function3, where kind picks the branch and target
 * and argument are the captured values. Only kinds 0 and 1 return from inside the when. Every
 * other kind falls through to the code after it, which treats target as a one-argument callback
 * and passes argument, together with the coroutine context in p3, to callUndeliveredElement.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.elvomex.callbacks

import androidx.navigation.NavController
import app.actions.SwitchAction
import garden.GardenStore as AddToGardenHandler
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.internal.callUndeliveredElement
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.MutexImplNames

class CaseDispatchFunction3(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Mutex cancellation handler: the owner derived from argument is stored on the mutex
            // through MutexImplNames.h, and then the mutex is unlocked for that same owner; the
            // cause and context are not read.
            0 -> {
                val td = p1 as Throwable
                val unit = p2 as Unit
                val coroutineContext = p3 as CoroutineContext
                MutexImplNames.h.set(target as MutexImpl, MutexImplNames.owner(argument))
                target.unlock(MutexImplNames.owner(argument))
                return Unit
            }

            // Add-to-garden callback: the type, add-to-garden type and plant id pass through
            // unchanged, along with a SwitchAction of kind 5 that holds the type and the
            // NavController from argument.
            1 -> {
                val autoPhotosColumn = p1 as String
                val autoPhotosRow = p2 as String
                val gardenNavigate = p3 as String
                Intrinsics.checkNotNullParameter(p1, "type")
                Intrinsics.checkNotNullParameter(p2, "typeAddToGarden")
                Intrinsics.checkNotNullParameter(p3, "plantId")
                (target as AddToGardenHandler).c(
                    autoPhotosColumn,
                    autoPhotosRow,
                    gardenNavigate,
                    SwitchAction(5, p1, argument as NavController)
                )
                return Unit
            }

        }
        // In the fall-through path p1 is only cast and p2 is never read.
        val th = p1 as Throwable
        val obtainGardenNavigate = p3 as CoroutineContext
        (target as Function1<Any?, Unit>).callUndeliveredElement(argument, obtainGardenNavigate)
        return Unit
    }
}
