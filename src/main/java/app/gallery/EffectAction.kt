/*
 * Packs four unrelated callbacks into one function object chosen by type. The first, second and
 * third fields are cast per branch, and the argument p1 arrives at call time. Type 0 restyles a
 * photo cell by whether the passed photo matches its own, and type 1 starts a native ad load. Type
 * 2 rewraps an h4 value with a non-null o1.b taken from one of the three slots. The default branch
 * registers a lifecycle observer and returns a disposable holding it.
 */
package app.gallery

import android.view.View
import app.ads.LambdaDispatcher
import app.ads.nativead.NativeAdHelper
import app.compose.DisposableAction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.a
import h4.b
import h4.c
import app.databinding.PhotoItemBinding
import app.firstopen.language.SwitchSupplier
import app.gallery2.Photo
import app.home.EventCallback
import app.home.EventHandle

class EffectAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val type: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val url = p1 as Photo
                val photo = first as Photo
                val binding = second as PhotoItemBinding
                val adapter = third as PhotoListAdapter
                // Matching ids show the placeholder background and the selection marker. Any other
                // photo gets the error drawable and an invisible, not gone, marker, so the cell
                // keeps its layout size.
                if (photo.id == url.id) {

                        binding.frame.background = adapter.placeholderDrawable
                        binding.viewSelected.visibility = View.VISIBLE

                } else {
                    binding.frame.background = adapter.errorDrawable
                    binding.viewSelected.visibility = View.INVISIBLE

                }
                return Unit
            }

            1 -> {
                val delegate = first as NativeAdHelper
                val loadAdErrorHandler = second as String
                val onLoadAdCompleted = third as (Any?) -> Any
                // onLoadAdCompleted is wrapped in an EventCallback of kind 0. The String held in
                // second is passed as the fourth argument, alongside a fixed ad unit id.
                delegate.loadAd(
                    EventCallback(
                        0, onLoadAdCompleted
                    ),

                    LambdaDispatcher(
                        1,
                    ) as (String) -> Unit,
                    SwitchSupplier(2) as () -> Unit,
                    loadAdErrorHandler,
                    "ca-app-pub-0000000000000000/0000000000"

                )

                return EventHandle()
            }

            2 -> {
                // A value that is neither h4.h_2 nor h4.g_2 is returned unchanged, and so is one
                // whose chosen slot is null.
                var className = p1 as h4.j_2?
                if (className is h4.h_2) {
                    val uri = first as o1.b?
                    if (uri != null) {
                        className = h4.h_2(uri)
                    }
                } else if (className is h4.g_2) {
                    val result = className.b
                    // For g_2 the slot depends on result.c: second is used when it is a u4.m_2,
                    // otherwise third; first is used only for h_2.
                    if (result.c is u4.m_2) {
                        val config = second as o1.b?
                        if (config != null) {
                            className = h4.g_2(config, result)
                        }
                    } else {
                        val registry = third as o1.b?
                        if (registry != null) {
                            className = h4.g_2(registry, result)
                        }
                    }
                }
                return className
            }

            else -> {
                val witnessRight = second as Q0.Z_2
                val widthPx = third as Q0.Z_2
                // On resume the first state's action runs, on pause the second's; each must hold a
                // Function0 when its event arrives.
                val r = LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> (witnessRight.value as Function0<*>).invoke()
                        Lifecycle.Event.ON_PAUSE -> (widthPx.value as Function0<*>).invoke()
                        else -> {}
                    }
                }
                // The observer is added to the owner's lifecycle here, and the returned
                // DisposableAction of kind 7 carries both the owner and that observer.
                val owner = first as androidx.lifecycle.C_2
                owner.lifecycle.a(r)
                return DisposableAction(7, owner, r)
            }
        }
    }
}
