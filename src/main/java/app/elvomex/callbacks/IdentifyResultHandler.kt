/*
 * Holds three-argument callbacks chosen by kind, with owner as the only captured value. The kinds
 * release a semaphore permit on cancellation, open the plant detail screen after an identify
 * result, forward a cancellation cause to a CaseDispatchFunction1, and hand a select instance to a
 * buffered channel. The identify branch does two things with one model: it starts a coroutine on
 * the loader's scope to emit the model, and it starts MainActivity with the model in its extras.
 * It then finishes the calling activity and those below it with the same affinity.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.elvomex.callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.elvomex.identify.DiagnoseEmitter
import app.plant.detail.PlantDetailLoader
import app.elvomex.identify.PlantInfoEmitter
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.identify.model.DiagnosePlantModel
import com.elrino.identify.model.PlantInfoModel
import com.elrino.identify.model.PlantInformation
import com.elrino.elvomex.MainActivity
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

class IdentifyResultHandler(
    private val owner: Any?,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when(kind){
            // The cause and context are ignored; each call releases one permit.
            0->{
                val cont = p1 as Throwable
                val kl = p2 as Unit
                val ctx = p3 as CoroutineContext
                (owner as SemaphoreAndMutexImpl).release()
                return Unit
            }
            1->{
                val context = p1 as Context
                val result = p2 as PlantInformation
                val type = p3 as IdentifyServiceType
                Intrinsics.checkNotNullParameter(context, "context")
                Intrinsics.checkNotNullParameter(result, "plantModel")
                Intrinsics.checkNotNullParameter(type, "type")
                val intent = Intent(context, MainActivity::class.java)
                val plantDetailLoader = owner as PlantDetailLoader
                // Only the Information service counts as coming from identify; with a
                // PlantInfoModel this gives TYPE_IDENTIFY, and any other service, such as
                // PlantCare, gives TAB_CARE.
                val fromIdentify = type == IdentifyServiceType.Information
                // The model must be a PlantInfoModel or a DiagnosePlantModel; anything else throws
                // before an activity starts or the source is set.
                if (result is PlantInfoModel) {
                    plantDetailLoader.scope.launch(
                        block = PlantInfoEmitter(
                            plantDetailLoader,
                            result,
                            fromIdentify,
                            null
                        )
                    )
                    intent.putExtras(
                        bundleOf("value" to result)
                    )
                    intent.putExtra(
                        "KEY_TYPE_DETAIL",
                        if (fromIdentify) "TYPE_IDENTIFY" else "TAB_CARE"
                    )

                } else if (result is DiagnosePlantModel) {
                    plantDetailLoader.scope.launch(
                        block = DiagnoseEmitter(
                            plantDetailLoader,
                            result,
                            null
                        )
                    )

                    intent.putExtras(
                        bundleOf("value" to result)
                    )

                    intent.putExtra("KEY_TYPE_DETAIL", "TYPE_DIAGNOSE")
                } else {
                    throw NoWhenBranchMatchedException()
                }
                // The activity starts before the source is set and before the affinity is
                // finished; a context that is not an Activity skips only the finish.
                context.startActivity(intent)
                plantDetailLoader.setSource("FROM_IDENTIFY")
                val act = context as? Activity
                act?.finishAffinity()
                return Unit
            }

            // The cause goes to the CaseDispatchFunction1 in owner, whose kind decides what
            // happens to it; the context in p3 is not read.
            2->{
                val th=p1 as Throwable
                val cxt=p3 as CoroutineContext
                (owner as CaseDispatchFunction1).invoke(th)
                return Unit
            }
            else -> {
                // p1 is the select instance, and the result of tj.b for p3, the channel in owner
                // and that instance is returned as is.
                val cause = p1 as SelectInstance<*>
                return  tj.b(
                    p3,
                    owner as BufferedChannel<*>,
                    cause
                )
            }
        }

    }
}
