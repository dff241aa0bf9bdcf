/*
 * Routes one-argument calls to a bound receiver, and kind selects the operation along with how
 * receiver and p1 are cast. The operations cover several areas: moving focus between Android
 * views, turning hardware key events into text edits, and formatting values to strings. They also
 * launch a capture or image pick for cropping, request camera permission and update the selected
 * language in view-model state. Each branch does its own casts, so pairing a kind with the wrong
 * receiver type throws ClassCastException. Branches with nothing to return still yield Unit.
 */
package app.dispatch

import android.content.Intent
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.elrino.my_garden.ui.MyPlantEvent
import com.elrino.my_garden.ui.MyPlantViewModel
import com.elrino.elvomex.MainActivity
import com.canhub.cropper.CropImageActivity
import java.io.File
import app.language5.LanguageUiState
import app.language5.LanguageViewModel
import languagemodel.Language

/**
 * Bound function references sharing one class; [kind] selects the referenced member.
 */
class ReferenceDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.n_2(arity, flags, owner, boundReceiver, name, signature), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (receiver as Ai.s_2).N(p1 as Li.e_2)
        1 -> (receiver as Ai.s_2).O(p1 as Li.e_2)
        2 -> {
            val function = p1 as () -> Unit
            val pending = (receiver as C1.A_2).q0
            // The function is only added when pending.h(function) returns false, so repeated calls
            // do not queue it twice.
            if (!pending.h(function)) {
                pending.b(function)
            }
            Unit
        }
        3 -> {
            val direction = (p1 as h1.b).a
            val view = receiver as C1.A_2
            var moved = false
            // Directions 7 and 8 skip the search and return false. Any other direction must map to
            // an Android focus constant, or the call throws.
            if (!h1.b.a(direction, 7) && !h1.b.a(direction, 8)) {
                val androidDirection: Int = h1.d_2.J(direction) ?: throw IllegalStateException("Invalid focus direction")
                val focusedBounds = view.u()
                val rect: Rect? = if (focusedBounds != null) j1.L_2.A(focusedBounds) else null
                val focusFinder: FocusFinder = FocusFinder.getInstance()
                // Without focused bounds the search starts from the currently focused descendant.
                // Otherwise it starts from that rectangle.
                val next: View? = if (rect == null) {
                    focusFinder.findNextFocus(view, view.findFocus(), androidDirection)
                } else {
                    focusFinder.findNextFocusFromRect(view, rect, androidDirection)
                }
                if (next != null) {
                    // The result is true only when a next view exists and h1.d_2.E returns true
                    // for it.
                    moved = h1.d_2.E(next, androidDirection, rect)
                }
            }
            moved
        }
        4 -> {
            val keyEvent: KeyEvent = (p1 as t1.b).a
            val input = receiver as G0.n0_2
            var handled = false
            // Only events with action 0 (key down) and a non-control character produce a text
            // command. Everything else falls through to the key-command mapping below.
            val command: Q1.a? = if (keyEvent.action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
                val deadKeys = input.i
                val unicodeChar = keyEvent.unicodeChar
                // A combining accent is remembered and merged into the next typed character
                val codePoint: Int? = if ((unicodeChar and 0x80000000.toInt()) != 0) {
                    // A set high bit marks a dead key: its accent is stored without that bit, and
                    // this event produces no text.
                    deadKeys.a = unicodeChar and 0x7fffffff
                    null
                } else {
                    val pendingAccent = deadKeys.a
                    if (pendingAccent != null) {
                        deadKeys.a = null
                        // getDeadChar returns 0 when the accent and character do not combine, so
                        // the plain character is used and the accent is dropped. For example, an
                        // acute accent followed by e gives é.
                        val combined = KeyCharacterMap.getDeadChar(pendingAccent, unicodeChar)
                        if (combined == 0) unicodeChar else combined
                    } else {
                        unicodeChar
                    }
                }
                if (codePoint != null) {
                    Q1.a(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                } else {
                    null
                }
            } else {
                null
            }
            val fieldState = input.f
            val editable = input.d
            if (command != null) {
                // Text is only committed to an editable field. For a read-only field, a printable
                // key stays unhandled.
                if (editable) {
                    input.a(listOf(command))
                    fieldState.a = null
                    handled = true
                }
            } else if (Kb.j_2.m(t1.c_2.I(keyEvent), 2)) {
                val keyCommand = input.j.d(keyEvent)
                if (keyCommand != 0) {
                    // Commands 18–25 and 44–48 count as text edits, which a read-only field skips.
                    // For example, command 20 there returns false. Commands 1–17 and 26–43 always
                    // run, and any other value throws.
                    val editsText = when (keyCommand) {
                        in 1..17, in 26..43 -> false
                        in 18..25, in 44..48 -> true
                        else -> throw NullPointerException()
                    }
                    if (!editsText || editable) {
                        // consumed starts true and is handed to the command, which may clear it.
                        // Its final value is what this branch returns.
                        val consumed = kotlin.jvm.internal.E_2(0)
                        consumed.a = true
                        val applyCommand = G0.m0_2(keyCommand, input, consumed)
                        val layout = input.a.d()
                        val value = input.c
                        val selection = K0.M_2(value, input.g, layout, fieldState)
                        val text = selection.g
                        applyCommand.invoke(selection)
                        // input.k only receives a new value when the selection or the text
                        // actually changed.
                        if (!K1.I_2.a(selection.f, value.b) || text != value.a_3) {
                            input.k.invoke(Q1.x_2.a(value, text, selection.f, 4))
                        }
                        input.h?.f = true
                        handled = consumed.a
                    }
                }
            }
            handled
        }
        5 -> (receiver as Gj.s_2).a(p1) as Fj.a?
        6 -> {
            val formatter = receiver as Gj.n_2
            val fieldSpec = formatter.a
            val k: Int = (fieldSpec.a.a(p1) as Number).toInt()
            // The value is offset by fieldSpec.b before indexing. With b = 1, a value of 3 reads
            // entry 2. An out-of-range index or null entry yields the message instead of throwing.
            formatter.b.getOrNull(k - fieldSpec.b) as String?
                ?: "The value $k of ${fieldSpec.d} does not have a corresponding string representation"
        }
        7 -> (receiver as Gj.s_2).a.get(p1)
        8 -> (receiver as Gj.r_2).test(p1)
        9 -> true
        10 -> (receiver as Gj.s_2).a(p1) as Int?
        11 -> (receiver as Gj.s_2).a(p1) as Int?
        12 -> {
            (receiver as MyPlantViewModel).handleEvent(p1 as MyPlantEvent)
            Unit
        }
        13 -> {
            val direction = (p1 as h1.b).a
            val node = receiver as Z1.n_2
            val view = Z1.k_2.c(node)
            // When the view already is or contains the focused view, nothing changes and the
            // result is h1.n_2.b. Otherwise the result is h1.n_2.c only if the focus request
            // fails.
            if (!view.isFocused && !view.hasFocus()) {
                val focusOwner = (B1.f_2.u(node) as C1.A_2).focusOwner
                val hostView = B1.f_2.u(node) as View
                if (h1.d_2.E(view, h1.d_2.J(direction), Z1.k_2.b(focusOwner, hostView, view))) {
                    h1.n_2.b
                } else {
                    h1.n_2.c
                }
            } else {
                h1.n_2.b
            }
        }
        14 -> {
            val direction = (p1 as h1.b).a
            val node = receiver as Z1.n_2
            val view = Z1.k_2.c(node)
            // A view without focus returns h1.n_2.b and leaves focus untouched.
            if (!view.hasFocus()) {
                h1.n_2.b
            } else {
                val focusOwner = (B1.f_2.u(node) as C1.A_2).focusOwner
                val hostView = B1.f_2.u(node) as View
                // A view that is not a group hands focus back to the host, which must accept it or
                // the call throws.
                if (view !is ViewGroup) {
                    if (!hostView.requestFocus()) {
                        throw IllegalStateException("host view did not take focus")
                    }
                    h1.n_2.b
                } else {
                    val focusedRect: Rect = Z1.k_2.b(focusOwner, hostView, view)
                    // An unmapped direction falls back to 130, which is View.FOCUS_DOWN.
                    val androidDirection: Int = h1.d_2.J(direction) ?: 130
                    val focusFinder: FocusFinder = FocusFinder.getInstance()
                    val focusedChild: View? = node.n
                    // The search starts from node.n when it holds a focused child. Otherwise it
                    // starts from the focused rectangle.
                    val next: View? = if (focusedChild != null) {
                        focusFinder.findNextFocus(hostView as ViewGroup, focusedChild, androidDirection)
                    } else {
                        focusFinder.findNextFocusFromRect(hostView as ViewGroup, focusedRect, androidDirection)
                    }
                    // Focus moves to next only when Z1.k_2.a(view, next) holds. In every other
                    // case it returns to the host view.
                    if (next != null && Z1.k_2.a(view, next)) {
                        next.requestFocus(androidDirection, focusedRect)
                        h1.n_2.c
                    } else {
                        if (!hostView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        h1.n_2.b
                    }
                }
            }
        }
        15 -> Zi.d_2.a(p1 as String)
        16 -> (receiver as aj.i_2).p(p1 as Li.e_2)
        17 -> aj.h_2(receiver as aj.i_2, p1 as dj.f_2)
        18 -> (receiver as dj.e_2).a(p1 as gj.d_2)
        19 -> {
            val source = p1 as ob.s_2
            val cropImageActivity: CropImageActivity = receiver as CropImageActivity
            // Ordinal 0 creates an empty temporary PNG in the cache directory, stores its uri in e
            // and launches g with it. Ordinal 1 launches f with an image MIME filter, and any
            // other ordinal throws.
            when (source.ordinal) {
                0 -> {
                    val file: File =
                        File.createTempFile("tmp_image_file", ".png", cropImageActivity.cacheDir)
                    file.createNewFile()
                    file.deleteOnExit()
                    val uri = com.facebook.appevents.g_2.w(cropImageActivity, file)
                    cropImageActivity.e = uri
                    cropImageActivity.g.a(uri)
                }

                1 -> {
                    cropImageActivity.f.a("image/*")
                }

                else -> throw Kh.l_2(0)
            }
            Unit
        }
        20 -> {
            val activity = receiver as MainActivity
            // The callback is stored before branching, so it stays set whichever of the three
            // paths runs.
            activity.onCameraPermissionGranted = p1 as () -> Unit
            // 0 is PackageManager.PERMISSION_GRANTED, so an already granted permission runs the
            // callback at once.
            if (activity.checkSelfPermission("android.permission.CAMERA") == 0) {
                activity.onCameraPermissionGranted.invoke()
            } else if (activity.permissionManager().canRequestPermission()) {
                activity.permissionManager()
                activity.cameraPermissionLauncher.a("android.permission.CAMERA")
            } else {
                activity.permissionManager()
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.appSettingsLauncher.a(intent)
            }
            Unit
        }
        21 -> {
            (receiver as rj.p0_2).k(p1 as Throwable?)
            Unit
        }
        22 -> {
            val language = p1 as Language
            val viewModel = receiver as LanguageViewModel
            val uiState = viewModel.uiState
            // The list is rebuilt once, before the loop. Only entries whose code equals the chosen
            // language's code are marked selected, and all others are unmarked.
            val languages = (uiState.value as LanguageUiState).languages.map {
                Language.withSelected(it, it.code == language.code)
            }
            // The loop re-reads current and repeats until uiState.j(current, ...) returns true.
            // Each attempt keeps that value's selectedLanguage and swaps in the rebuilt list.
            do {
                val current = uiState.value
                val selected = (current as LanguageUiState).selectedLanguage
            } while (!uiState.j(current, LanguageUiState(selected, languages)))
            Unit
        }
        else -> X6.c_2.b(p1 as Cursor)
    }
}
