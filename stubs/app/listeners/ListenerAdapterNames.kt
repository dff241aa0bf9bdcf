// Stand-in names: the shrunk build's member names that the merged ListenerAdapter calls on library classes, handed on to
// them: WindowInsetsCompat (a its impl, whose getInsets (f) the compat hands on; a() the system window bottom inset),
// Insets and material's RelativePadding fields, material BottomSheetBehavior's private insets fields and
// updatePeekHeight (read and written by reflection, as the library keeps them private), Crashlytics' MiddleOutStrategy
// (f: getTrimmedStackTrace), StateFlow's updateState (l, with no expected state: a plain set) and the Mintegral
// adapter error's message (b).
@file:Suppress("DEPRECATION")

package app.listeners

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.ads.AdError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.internal.ViewUtils
import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy
import kotlinx.coroutines.flow.MutableStateFlow

val WindowInsetsCompat.a: WindowInsetsCompat get() = this

fun WindowInsetsCompat.f(typeMask: Int): Insets = getInsets(typeMask)

fun WindowInsetsCompat.a(): Int = systemWindowInsetBottom

val Insets.a: Int get() = left
val Insets.b: Int get() = top
val Insets.c: Int get() = right
val Insets.d: Int get() = bottom

val ViewUtils.RelativePadding.a: Int get() = start
val ViewUtils.RelativePadding.b: Int get() = end
val ViewUtils.RelativePadding.c: Int get() = bottom

private fun BottomSheetBehavior<*>.field(name: String) =
    BottomSheetBehavior::class.java.getDeclaredField(name).apply { isAccessible = true }

var BottomSheetBehavior<*>.w: Int
    get() = field("insetTop").getInt(this)
    set(value) = field("insetTop").setInt(this, value)
var BottomSheetBehavior<*>.v: Int
    get() = field("insetBottom").getInt(this)
    set(value) = field("insetBottom").setInt(this, value)
var BottomSheetBehavior<*>.m: Int
    get() = field("gestureInsetBottom").getInt(this)
    set(value) = field("gestureInsetBottom").setInt(this, value)
val BottomSheetBehavior<*>.o: Boolean get() = field("paddingBottomSystemWindowInsets").getBoolean(this)
val BottomSheetBehavior<*>.p: Boolean get() = field("paddingLeftSystemWindowInsets").getBoolean(this)
val BottomSheetBehavior<*>.q: Boolean get() = field("paddingRightSystemWindowInsets").getBoolean(this)
val BottomSheetBehavior<*>.s: Boolean get() = field("marginLeftSystemWindowInsets").getBoolean(this)
val BottomSheetBehavior<*>.t: Boolean get() = field("marginRightSystemWindowInsets").getBoolean(this)
val BottomSheetBehavior<*>.u: Boolean get() = field("marginTopSystemWindowInsets").getBoolean(this)

fun BottomSheetBehavior<*>.Q() {
    BottomSheetBehavior::class.java.getDeclaredMethod("updatePeekHeight", Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, false)
}

fun MiddleOutStrategy.f(elements: Array<StackTraceElement>): Array<StackTraceElement> = getTrimmedStackTrace(elements)

fun <T> MutableStateFlow<T>.l(expectedState: Any?, newState: T): Boolean {
    value = newState
    return true
}

val AdError.b: String get() = message
