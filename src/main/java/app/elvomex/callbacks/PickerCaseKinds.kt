@file:Suppress("UNCHECKED_CAST")

package app.elvomex.callbacks

import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.lifecycleScope
import app.camera.CameraFragment
import app.camera.onCameraBackPressed
import app.camera.databinding.CameraBinding as BindingHolder
import app.lifecycle.LifecycleObserverCoroutine
import app.photopicker.list.PhotoRowContent
import app.ui.callbacks.PhotoListItem
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * CaseDispatchFunction1's kinds 6 (the camera screen's back press: CameraFragment's addCallback lambda) and 11
 * (the photo list's LazyColumn rows), moved here unchanged. Out of the build (excluded-sources.txt) until the
 * picker's app/camera/CameraFragment.kt, ContinuationTask.kt (onCameraBackPressed), app/lifecycle/* and the
 * rows' PhotoRowContent/app.ui.callbacks.PhotoListItem are in; then CaseDispatchFunction1's `6, 11 ->` hands on
 * to pickerCase(kind, receiver, captured, p1).
 */
internal fun pickerCase(kind: Int, receiver: Any?, captured: Any?, p1: Any?): Any? {
        when (kind) {
            6 -> {
                val onBackPressedCallback = p1 as OnBackPressedCallback
                Intrinsics.checkNotNullParameter(receiver, "this\$0")
                Intrinsics.checkNotNullParameter(captured, "\$this_with")
                Intrinsics.checkNotNullParameter(p1, "\$this\$addCallback")
                val run: suspend CoroutineScope.() -> Unit = {
                    onCameraBackPressed(
                        receiver as CameraFragment,
                        captured as BindingHolder
                    )
                }
                val cameraFragment = receiver as CameraFragment
                Intrinsics.checkNotNullParameter(cameraFragment, "<this>")
                Intrinsics.checkNotNullParameter(run, "block")
                // The Mutex and E_2 are created fresh for each back press, then passed to the
                // lifecycle coroutine along with the camera task.
                val mutex = Mutex()
                val state = Ref.BooleanRef()
                cameraFragment.lifecycleScope.launch {
                    LifecycleObserverCoroutine(
                        cameraFragment,
                        mutex,
                        state,
                        run
                    ).attach(this)
                }

                return Unit
            }
            else -> {
                val lazyListScope = p1 as LazyListScope
                Intrinsics.checkNotNullParameter(p1, "\$this\$LazyColumn")
                val items = receiver as List<Any?>
                val count = items.size
                // The keys and the row content both index into the same list, so count must come
                // from that list.
                val key = PhotoListItem(items, 1)
                val content = PhotoRowContent(
                    items,
                    captured as Function1<Any?, Any?>, 1
                )
                lazyListScope.items(
                    count,
                    key = key,
                    itemContent = composableLambdaInstance(1773811221, true, content) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
        }
}
