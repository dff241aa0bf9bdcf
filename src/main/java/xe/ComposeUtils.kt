/*
 * Combines an abstract base for building Typeface objects from font sources with a companion of
 * shared helpers and hand-expanded Compose UI functions for a chat screen. The font side picks the
 * closest weight and style from a candidate array. The stream and resource variants copy data into
 * a temporary file from yd.e_2.p, load it with Typeface.createFromFile, and delete that file once
 * it has been obtained, whether loading succeeds or fails. Each composable follows the same
 * protocol against composerImpl: it folds caller and comparison bits into dirty words, skips the
 * body when every slot reads unchanged, rebuilds cached lambdas only when their dependency bits
 * flip, emits layout nodes in a fixed setter order, and registers a lambda that calls the function
 * again. The other companion members are small utilities for view tags, reflection, readers,
 * module graphs, null checks and ellipsis offsets, plus three nullable static handles.
 */
package xe

import A0.B_2
import A0.Y_2
import A0.s0_2
import B0.I_2
import N0.O_2
import N0.W0_2
import Q0.q_2
import Xe.u0_2
import Q0.*
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.view.View
import androidx.compose.ui.platform.AndroidLocals as AndroidCompositionLocals_androidKt
import app.chat2.ChatMessage
import app.chat2.ChatViewModel
import chatui.ButtonsOrientation
import chatui.ChatStyles
import app.dialog.DialogButton
import app.dialog.DialogButtonRows
import com.elrino.billing.model.VslPayWallSystem
import com.elrino.chatbot.ui.ext.ScaffoldPadding
import com.elrino.elvomex.App
import com.elrino.elvomex.R
import com.facebook.appevents.g_2
import com.google.firebase.analytics.FirebaseAnalytics
import app.executors.ViewUtils as ChatConfig
import j1.L_2
import j1.t_2
import rj.G
import rj.M_2
import scaffold.ScaffoldLocals
import textstyle.AppTextStyles
import theme.AppColors
import theme.AppTypography
import theme.Dimens
import theme.ThemeLocals
import theme.TypographyLocals
import theme.*
import c1.K0
import N0.p
import N0.w
import java.io.BufferedReader
import java.io.InputStream
import java.io.Reader
import java.io.StringWriter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Concrete subclasses must supply createFromFontInfo and createFromFontFamily. The other font
 * methods have working defaults here, except createFromFontInfoWithFallback, which only throws.
 */
abstract class ComposeUtils : G2.g_2 {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(ignored: Int)

    companion object {
        // Process-wide handle shared by all callers. Nothing in this class assigns it, so it stays
        // null until some caller sets it, and every reader must handle null.
        @JvmField
        var app: App? = null

        // Same nullable, process-wide pattern as app: it is never assigned in this class.
        @JvmField
        var analytics: FirebaseAnalytics? = null

        // Nullable shared handle, like the two above; readers must check it before use.
        @JvmField
        var paywallSystem: VslPayWallSystem? = null

        // Returns the K2.a stored on the view under a fixed tag key, creating and storing one on
        // first use so later calls on the same view get the same instance. If an object of another
        // type sits under that key, the cast throws ClassCastException.
        @JvmStatic
        fun getOrCreateViewTag(view: View): K2.a {
            var tag = view.getTag(2131362927) as K2.a?
            if (tag == null) {
                tag = K2.a()
                view.setTag(2131362927, tag)
            }
            return tag
        }

        // Suspends in a loop as long as the flag reads true, calling M_2.a(1L) and then yield on
        // each pass. It returns as soon as the flag is seen false, and immediately if it is
        // already false on entry. Since yield checks for cancellation, cancelling the calling
        // coroutine ends the loop with CancellationException.
        @JvmStatic
        suspend fun pollWhileEnabled(enabled: AtomicBoolean) {
            while (enabled.get()) {
                M_2.a(1L)
                kotlinx.coroutines.yield()
            }
        }

        // Drains the reader in chunks of DEFAULT_BUFFER_SIZE chars into a StringWriter until read
        // returns -1, so an empty reader yields an empty string. The reader is left open, so
        // closing it is up to the caller.
        @JvmStatic
        fun Reader.readText(): String {
            val buffer = StringWriter()
            val buf = CharArray(DEFAULT_BUFFER_SIZE)
            var n = read(buf)
            // Only the n chars actually read are written, because the final chunk is usually
            // shorter than the buffer and the rest of buf still holds older data.
            while (n >= 0) {
                buffer.write(buf, 0, n)
                n = read(buf)
            }
            return buffer.toString()
        }

        // Passing false as the initialize flag loads the class without running its static
        // initializers. Only ClassNotFoundException becomes null; linkage errors and other
        // throwables still propagate to the caller.
        @JvmStatic
        fun loadClassOrNull(loader: ClassLoader, fqName: String): Class<*>? {
            return try {
                Class.forName(fqName, false, loader)
            } catch (ignored: ClassNotFoundException) {
                null
            }
        }

        // Draws the chat screen. It settles the view model and modifier, reads messagesFlow,
        // inputstate and tryAgainState through Q0.d_2.w, installs a back handler and a start
        // effect, and shows a two-button dialog driven by tryAgainState. It then lays out a
        // scaffold with a top bar and the chat content. Parameters occupy three-bit slots of
        // changed starting at bit 1, with bit 0 as the force flag that the restart lambda sets.
        @JvmStatic
        fun SubscriptionScreen(
            initialPrompt: String?,
            viewModel: ChatViewModel?,
            modifier: c1.o_2?,
            onBack: () -> Unit,
            composer: Q0.m_2,
            changed: Int
        ) {
            val composerImpl = composer as q_2
            composerImpl.S(1037104983)
            // Change-tracking bits for the parameters
            val dirtyPrompt = if ((changed and 6) == 0) (if (composerImpl.f(initialPrompt)) 4 else 2) or changed else changed
            // viewModel's slot gets 0x10 when the caller supplied no bits, without any comparison,
            // and modifier's slot always gets 0x180. Neither value is ever compared here.
            var dirty = (if ((changed and 0x30) == 0) dirtyPrompt or 0x10 else dirtyPrompt) or 0x180
            // onBack gets 2048 when composerImpl.h(onBack) returns true and 1024 otherwise, but
            // only if the caller's bits for it (0xc00) are zero.
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onBack)) 2048 else 1024)
            }
            var currentViewModel = viewModel
            var currentModifier = modifier
            // The body is skipped only when bit 0 is clear, each slot's tested bit matches 1170 =
            // 2 + 16 + 128 + 1024, and composerImpl.x() returns true. Example: changed = 0 with f
            // and h both false gives dirty = 2 + 16 + 384 + 1024 = 1426, and 1426 and 0x493 =
            // 1170, so the skip path is taken. A set force bit can never match, so a forced call
            // always runs the body.
            if ((dirty and 0x493) == 1170 && composerImpl.x()) {
                composerImpl.L()
            } else {
                composerImpl.N()
                val flags: Int
                // With the force bit set and composerImpl.w() false, the caller's viewModel and
                // modifier are kept. In both branches the viewModel slot bits are cleared from
                // flags, so later tests never read them.
                if ((changed and 1) != 0 && !composerImpl.w()) {
                    composerImpl.L()
                    flags = dirty and 0x70.inv()
                } else {
                    // In this branch the passed viewModel and modifier are replaced. The view
                    // model is resolved from the current ViewModelStoreOwner with its extras and
                    // scope, and the modifier becomes c1.l_2.a.
                    composerImpl.R(-1614864554)
                    // Composing this screen with no ViewModelStoreOwner available fails here with
                    // IllegalStateException.
                    val storeOwner = e3.b.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = wd.b.n(storeOwner, composerImpl)
                    val scope = fk.b.a(composerImpl)
                    val resolved = u0_2.B(ChatViewModel::class, storeOwner.viewModelStore, null, extras, null, scope, null)
                    composerImpl.p(false)
                    currentViewModel = resolved as ChatViewModel
                    flags = dirty and 0x70.inv()
                    currentModifier = c1.l_2.a
                }
                composerImpl.q()
                // On the resolving path this is always set. On the force-bit path the caller's
                // viewModel must not be null, or this throws NullPointerException.
                val activeViewModel = currentViewModel!!
                val messages = Q0.d_2.w(activeViewModel.messagesFlow, composerImpl, 0)
                val isProcessing = Q0.d_2.w(activeViewModel.inputstate, composerImpl, 0)
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                val isError = Q0.d_2.w(activeViewModel.tryAgainState, composerImpl, 0)

                // The cast requires ScaffoldLocals.localScaffoldPadding to hold a ScaffoldPadding.
                // Its paddings are handed to the chat content lambda below.
                val paddings = (composerImpl.k(ScaffoldLocals.localScaffoldPadding) as ScaffoldPadding).paddings
                ChatConfig.Companion
                val keyboardController = composerImpl.k(C1.w0_2.n) as C1.b1_2
                val focusManager = composerImpl.k(C1.w0_2.g) as h1.g_2

                composerImpl.Q(-434397945)
                // Bits 10-12 of flags belong to onBack, and 2048 is the value set when h(onBack)
                // returned true. In that case the cached back lambda is rebuilt.
                val backChanged = (flags and 0x1c00) == 2048
                // Cache pattern used throughout this file: composerImpl.G() returns the stored
                // value. A new lambda is built only when a dependency bit flipped or the stored
                // value is the Q0.l_2.a sentinel, and the new lambda is passed to composerImpl.a0.
                // Each Q group is closed with p(false) before the value is used.
                var backAction = composerImpl.G()
                val empty = Q0.l_2.a
                if (backChanged || backAction === empty) {
                    backAction = D9.n_2(17, onBack)
                    composerImpl.a0(backAction)
                }
                composerImpl.p(false)
                // The handler receives the literal false and the cached lambda built by D9.n_2
                // from onBack.
                ChatConfig.BackHandler(false, backAction as Function0<*>, composerImpl, 0)

                composerImpl.Q(-434387150)
                // Both dependencies go through composerImpl.h, so a different view model or
                // Context instance rebuilds the start effect lambda.
                val initChanged = composerImpl.h(activeViewModel) or composerImpl.h(context)
                var initEffect = composerImpl.G()
                if (initChanged || initEffect === empty) {
                    initEffect = chat.k_2(activeViewModel, context, null)
                    composerImpl.a0(initEffect)
                }
                composerImpl.p(false)
                // The key is the constant Unit, so between compositions only the lambda instance
                // can change, never the key.
                Q0.d_2.e(composerImpl, Unit, initEffect as Function2<*, *, *>)

                // tryAgainState's value is cast to Boolean. Only this value is passed to
                // DialogButtonRows as the dialog's first argument.
                val showError = isError.value as Boolean
                val title = Ub.g_2.L(R.string.chat_gate_title, composerImpl)
                val message = Ub.g_2.L(R.string.chat_gate_text, composerImpl)
                val retryText = Ub.g_2.L(R.string.chat_gate_watch, composerImpl)
                composerImpl.Q(-434364163)
                val retryChanged = composerImpl.h(activeViewModel)
                var listener1 = composerImpl.G()
                if (retryChanged || listener1 === empty) {
                    // chat.a receives the view model plus an integer tag: 1 here, 2 for the cancel
                    // button's action and 3 for the dismiss action. All three lambdas have the
                    // view model as their only tracked dependency.
                    listener1 = chat.a(activeViewModel, 1)
                    composerImpl.a0(listener1)
                }
                composerImpl.p(false)
                val action = chat.v_2.a
                // Only the retry button gets chat.v_2.a as its third argument; the cancel button
                // passes null in that position.
                val retryButton = DialogButton(retryText, listener1 as () -> Unit, action)
                val cancelText = Ub.g_2.L(R.string.chat_gate_cancel, composerImpl)
                composerImpl.Q(-434357726)
                val cancelChanged = composerImpl.h(activeViewModel)
                var cancelAction = composerImpl.G()
                if (cancelChanged || cancelAction === empty) {
                    cancelAction = chat.a(activeViewModel, 2)
                    composerImpl.a0(cancelAction)
                }
                composerImpl.p(false)
                val cancelButton = DialogButton(cancelText, cancelAction as () -> Unit, null)
                val orientation = ButtonsOrientation.Horizontal
                composerImpl.Q(-434382662)
                val dismissChanged = composerImpl.h(activeViewModel)
                var dismissAction = composerImpl.G()
                if (dismissChanged || dismissAction === empty) {
                    dismissAction = chat.a(activeViewModel, 3)
                    composerImpl.a0(dismissAction)
                }
                composerImpl.p(false)
                // Dismissal uses a third cached lambda, separate from the cancel button's, and the
                // two buttons are laid out with ButtonsOrientation.Horizontal.
                DialogButtonRows.b(
                    showError, dismissAction as Function0<*>, title, message, orientation, retryButton, cancelButton,
                    null, composerImpl, 100687872
                )

                val insets = A0.b.e(composerImpl)
                val topBar = Y0.g_2.b(-1053710053, Dh.a(onBack, 6), composerImpl)
                // initialPrompt.orEmpty() turns a null prompt into an empty string before it
                // reaches the content lambda. That lambda also captures the focus manager,
                // keyboard controller, paddings and the three state values.
                val scaffoldContent = Y0.g_2.b(
                    1345258406,
                    chat.n_2(focusManager, keyboardController, activeViewModel, initialPrompt.orEmpty(), paddings, messages, isProcessing),
                    composerImpl
                )
                // ((flags shr 6) and 0xe) moves the modifier slot (bits 7-9) down to bits 1-3, the
                // callee's first slot, because currentModifier is the callee's first argument.
                // With the 0x180 set earlier, (0x180 shr 6) and 0xe = 6.
                N0.H0_2.a(
                    currentModifier, topBar, null, null, null, 0, 0L, 0L, insets.g, scaffoldContent, composerImpl,
                    ((flags shr 6) and 0xe) or 0x30000030, 252
                )
            }
            // When composerImpl.r() returns a scope, its d field gets a lambda that calls this
            // function again with the last values used, including a resolved view model. Because
            // it passes changed or 1, that call always runs the body and, while composerImpl.w()
            // is false, keeps those values instead of resolving again.
            val restartScope = composerImpl.r()
            if (restartScope != null) {
                restartScope.d = { c, _ -> SubscriptionScreen(initialPrompt, currentViewModel, currentModifier, onBack, c, updateChangedFlags(changed or 1)) }
            }
        }

        // Lays out the chat body: a column holding a box with the message list and an aligned
        // switch button, then the input field, then a chatui.ReportEffect.c call. Two effects
        // keyed on messages and isOnline are registered first. Fifteen tracked slots do not fit in
        // one 32-bit word, so changed covers the first ten parameters (bits 1-30) and changed1
        // holds the other five slots.
        @JvmStatic
        fun FeedbackSection(
            messages: List<ChatMessage>,
            isProcessing: String,
            onValueChange: (String) -> Unit,
            onModelSelected: (String) -> Unit,
            showSwitch: Boolean,
            onModelChanged: () -> Unit,
            currentModel: String,
            isOnline: Boolean,
            onProcessingChanged: (ChatMessage) -> Unit,
            switchCheckedChange: Boolean,
            onGlitchScreen: () -> Unit,
            onSwitchCheckedChange: (Boolean) -> Unit,
            lazyScroll: Boolean,
            modifier: c1.o_2?,
            composer: Q0.m_2,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer as q_2
            composerImpl.S(39166759)
            // Change-tracking bits for the parameters
            var dirty = if ((changed and 6) == 0) changed or (if (composerImpl.h(messages)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(isProcessing)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onValueChange)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onModelSelected)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.g(showSwitch)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.h(onModelChanged)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.f(currentModel)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.g(isOnline)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.h(onProcessingChanged)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.g(switchCheckedChange)) 536870912 else 268435456)
            }
            // dirty1 restarts slot numbering at bit 1 for onGlitchScreen, then
            // onSwitchCheckedChange, lazyScroll, a fourth slot filled from a fixed string, and
            // modifier.
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.h(onGlitchScreen)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.h(onSwitchCheckedChange)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composerImpl.g(lazyScroll)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composerImpl.f("support@mail.example")) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.f(modifier)) 16384 else 8192)
            }
            // Skipping requires both words to read unchanged. 306783378 is 0x12492492, the
            // low-comparison value in all ten slots of dirty, and 9362 is 0x2492 for the five
            // slots of dirty1. composerImpl.x() must also return true.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x2493) == 9362 && composerImpl.x()) {
                composerImpl.L()
            } else {
                // The list state from I_2.a is passed to both effects and to the list, so all
                // three receive the same object.
                val listState = I_2.a(composerImpl)
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                composerImpl.Q(-1099331973)
                // The scroll effect is rebuilt when listState or messages compare true, or when
                // onModelChanged's slot (bits 15-17) masked with 0x70000 equals 131072, the value
                // set when h(onModelChanged) returned true.
                val scrollChanged = composerImpl.f(listState) or composerImpl.h(messages) or ((dirty and 0x70000) == 131072)
                var scrollEffect = composerImpl.G()
                val empty = Q0.l_2.a
                if (scrollChanged || scrollEffect === empty) {
                    scrollEffect = chat.o_2(listState, messages, onModelChanged, null)
                    composerImpl.a0(scrollEffect)
                }
                composerImpl.p(false)
                // Q0.d_2.e receives messages as its key argument, so a new list instance also
                // means a new key.
                Q0.d_2.e(composerImpl, messages, scrollEffect as Function2<*, *, *>)
                composerImpl.Q(-1099320395)
                // Bits 22-24 hold isOnline's slot, and 8388608 is the value set when g(isOnline)
                // returned true. The same test is reused for the list items below.
                val onlineBits = 0x1c00000 and dirty
                val onlineChanged = (onlineBits == 8388608) or composerImpl.f(listState) or composerImpl.h(messages)
                var onlineEffect = composerImpl.G()
                if (onlineChanged || onlineEffect === empty) {
                    onlineEffect = chat.p_2(isOnline, listState, messages, null)
                    composerImpl.a0(onlineEffect)
                }
                composerImpl.p(false)
                Q0.d_2.e(composerImpl, isOnline, onlineEffect as Function2<*, *, *>)

                // Node emission pattern repeated for every layout in this file. It reads a policy,
                // the key composerImpl.P and the locals, and materializes the modifier. It then
                // calls U, followed by l(nodeFactory) when composerImpl.O is true or d0 otherwise.
                // Finally it applies the policy, locals, key and modifier setters in that order.
                // The key setter runs only when O is true or the stored value differs. Each opened
                // node is closed by a later p(true).
                val columnPolicy = A0.y_2.a(A0.j_2.f, c1.b.m, composerImpl, 6)
                val columnKey = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = c1.a.d(composerImpl, modifier)
                val nodeFactory = B1.i_2.b
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                val setMeasurePolicy = B1.i_2.e
                Q0.d_2.X(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = B1.i_2.d
                Q0.d_2.X(composerImpl, columnLocals, setLocals)
                val setCompositeKey = B1.i_2.f
                if (composerImpl.O || composerImpl.G() != columnKey) {
                    n.f_2.p(columnKey, composerImpl, columnKey, setCompositeKey)
                }
                val setModifier = B1.i_2.c
                Q0.d_2.X(composerImpl, columnModifier, setModifier)

                // The inner box uses alignment c1.b.a and holds both the list and the button. The
                // button is positioned inside it through boxScope.a with c1.b.g.
                val modifierCompanion = c1.l_2.a
                val boxModifier = B_2.a(modifierCompanion)
                val boxPolicy = A0.q_2.e(c1.b.a, false)
                val boxKey = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxMaterialized = c1.a.d(composerImpl, boxModifier)
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                Q0.d_2.X(composerImpl, boxPolicy, setMeasurePolicy)
                Q0.d_2.X(composerImpl, boxLocals, setLocals)
                if (composerImpl.O || composerImpl.G() != boxKey) {
                    n.f_2.p(boxKey, composerImpl, boxKey, setCompositeKey)
                }
                Q0.d_2.X(composerImpl, boxMaterialized, setModifier)

                val boxScope = androidx.compose.foundation.layout.b.a
                val listModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F)
                val spacing = A0.j_2.g(g_2.D(8))
                composerImpl.Q(1359171489)
                // The item lambda is rebuilt when messages changes, when currentModel's slot (bits
                // 18-20) masked with 0x380000 equals 1048576, when onProcessingChanged's slot
                // (bits 24-26) masked with 0xe000000 equals 67108864, or when isOnline's test from
                // above holds.
                val itemsChanged = composerImpl.h(messages) or ((0x380000 and dirty) == 1048576) or
                        ((0xe000000 and dirty) == 67108864) or (onlineBits == 8388608)
                var itemsContent = composerImpl.G()
                if (itemsChanged || itemsContent === empty) {
                    itemsContent = chat.j_2(messages, currentModel, onProcessingChanged, isOnline)
                    composerImpl.a0(itemsContent)
                }
                composerImpl.p(false)
                // The list receives the full-width modifier, listState, true as its fourth
                // argument, the 8-unit spacing and the cached item lambda; the last two integers
                // are fixed flag words.
                android.support.v4.media.session.b.e(
                    listModifier, listState, null, true, spacing, null, null, false, itemsContent as Function1<*, *>,
                    composerImpl, 3078, 228
                )
                val buttonColors = N0.e_2.a(t_2.h, 0L, composerImpl, 14)
                val zero = 0f
                // All four padding values are zero, so the button's content gets no inner inset.
                val noPadding = Y_2(zero, zero, zero, zero)
                val buttonModifier = boxScope.a(modifierCompanion, c1.b.g)
                composerImpl.Q(1359222708)
                // switchCheckedChange sits in bits 27-29 of dirty, and 536870912 is the value set
                // when g(switchCheckedChange) returned true.
                val switchChanged = (0x70000000 and dirty) == 536870912
                val clickChangedPart = switchChanged or composerImpl.h(context) or ((dirty1 and 0x1c00) == 2048) or
                        composerImpl.h(messages)
                val switchCallbackBits = dirty1 and 0x70
                // The click action is rebuilt when any of its six inputs flips:
                // switchCheckedChange, context, dirty1's fourth slot (2048), messages,
                // onSwitchCheckedChange (dirty1 bits 4-6 equal 32) or onGlitchScreen (bits 1-3
                // equal 4).
                val clickChanged = clickChangedPart or (switchCallbackBits == 32) or ((dirty1 and 0xe) == 4)
                var clickAction = composerImpl.G()
                if (clickChanged || clickAction === empty) {
                    val newAction = chatui.i_2(switchCheckedChange, context, messages, onSwitchCheckedChange, onGlitchScreen)
                    composerImpl.a0(newAction)
                    clickAction = newAction
                }
                composerImpl.p(false)
                O_2.a(
                    clickAction as Function0<*>, buttonModifier, false, null, buttonColors, null, null, noPadding, null,
                    Y0.g_2.b(-1842976453, chat.q_2(switchCheckedChange, 1), composerImpl), composerImpl, 817889280, 364
                )
                // Closes the box, so the input field below becomes the column's next child instead
                // of sharing the box with the list.
                composerImpl.p(true)

                composerImpl.Q(2126471943)
                // The send action depends on onModelSelected (bits 10-12, 2048 when h returned
                // true) and isProcessing (bits 4-6, 32 when f returned true). Here chat.i_2 gets
                // tag 1, while EmptyStateView passes 0.
                val sendChanged = ((dirty and 0x1c00) == 2048) or ((dirty and 0x70) == 32)
                var sendAction = composerImpl.G()
                if (sendChanged || sendAction === empty) {
                    sendAction = chat.i_2(1, isProcessing, onModelSelected)
                    composerImpl.a0(sendAction)
                }
                composerImpl.p(false)
                // ((dirty shr 3) and 0x7e) moves isProcessing and onValueChange from slots 2-3
                // down to the callee's slots 1-2. (0xe000 and dirty) passes showSwitch's slot
                // unshifted, because it is the fifth argument in both functions. Example: 32 plus
                // 128 gives (160 shr 3) and 0x7e = 20, that is 4 in slot 1 and 16 in slot 2.
                com.facebook.applinks.b.f(
                    isProcessing, onValueChange, sendAction as Function0<*>,
                    c1.a.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), C1.p_2.g, s0_2(3, 0)),
                    showSwitch, 0, composerImpl, ((dirty shr 3) and 0x7e) or (0xe000 and dirty), 32
                )
                composerImpl.Q(2126488856)
                var dismissAction = composerImpl.G()
                // This lambda has no dependencies: k6.d_2(28) is built once, when the slot holds
                // the sentinel, and reused from then on.
                if (dismissAction === empty) {
                    dismissAction = k6.d_2(28)
                    composerImpl.a0(dismissAction)
                }
                composerImpl.p(false)
                composerImpl.Q(2126479489)
                // lazyScroll's slot in dirty1 is bits 7-9, and 256 is the value set when
                // g(lazyScroll) returned true. Together with onSwitchCheckedChange and context,
                // this decides whether i9.c_2 is rebuilt.
                val lazyScrollChanged = (dirty1 and 0x380) == 256
                val feedbackChanged = (switchCallbackBits == 32) or (lazyScrollChanged or composerImpl.h(context))
                var feedbackAction = composerImpl.G()
                if (feedbackChanged || feedbackAction === empty) {
                    feedbackAction = i9.c_2(lazyScroll, context, onSwitchCheckedChange, 1)
                    composerImpl.a0(feedbackAction)
                }
                composerImpl.p(false)
                chatui.ReportEffect.c(
                    dismissAction as Function0<*>, feedbackAction as Function0<*>, composerImpl, 6
                )
                // Closes the outer column that was opened before the box.
                composerImpl.p(true)
            }
            val restartScope = composerImpl.r()
            if (restartScope != null) {
                // changed or 1 makes the restarted call always run its body. changed1 is passed
                // without a force bit, since only bit 0 of the first word carries it.
                restartScope.d = { c, _ -> FeedbackSection(
                    messages, isProcessing, onValueChange, onModelSelected, showSwitch, onModelChanged, currentModel,
                    isOnline, onProcessingChanged, switchCheckedChange, onGlitchScreen, onSwitchCheckedChange,
                    lazyScroll, modifier, c, updateChangedFlags(changed or 1), updateChangedFlags(changed1)
                ) }
            }
        }

        // Draws one chat message as a clickable row. Non-user messages get an avatar on the
        // leading side. The middle is a weighted column holding either a loading animation or the
        // text bubble. User messages get a trailing avatar. Arrangement, alignment, colors and
        // borders switch on message.isUser and message.isGenAIError. isOnline is used only as the
        // first argument of the trailing avatar call, with null becoming an empty string.
        @JvmStatic
        fun BotMessageBubble(
            message: ChatMessage,
            isOnline: String?,
            onModelChanged: (ChatMessage) -> Unit,
            modifier: c1.o_2,
            composer: Q0.m_2,
            changed: Int
        ) {
            val composerImpl = composer as q_2
            composerImpl.S(1840703897)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(message)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(isOnline)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onModelChanged)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 2048 else 1024)
            }
            // Four slots: the body is skipped only when all four read the low-comparison value,
            // bit 0 is clear and composerImpl.x() returns true.
            if ((dirty and 0x493) == 1170 && composerImpl.x()) {
                composerImpl.L()
            } else {
                val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F)
                composerImpl.Q(-1103325052)
                // The click lambda depends on message (slot 1 equal to 4) and onModelChanged (bits
                // 7-9 equal to 256). It is built by wa.c_2 with tag 1 and wrapped by J8.u before
                // joining the row modifier.
                val clickChanged = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
                var clickAction = composerImpl.G()
                if (clickChanged || clickAction === Q0.l_2.a) {
                    clickAction = wa.c_2(1, onModelChanged, message)
                    composerImpl.a0(clickAction)
                }
                composerImpl.p(false)
                val clickable = J8.u(2, clickAction as Function0<*>)
                val rowModifier = androidx.compose.foundation.layout.a.g(
                    c1.a.b(fillModifier, C1.p_2.g, clickable), g_2.D(16), g_2.D(8)
                )
                // User messages use arrangement A0.j_2.b and all others A0.j_2.a, both with
                // vertical alignment c1.b.j.
                val rowPolicy = A0.c0_2.a(if (message.isUser) A0.j_2.b else A0.j_2.a, c1.b.j, composerImpl, 0)
                val rowKey = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowMaterialized = c1.a.d(composerImpl, rowModifier)
                val nodeFactory = B1.i_2.b
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                val setMeasurePolicy = B1.i_2.e
                Q0.d_2.X(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = B1.i_2.d
                Q0.d_2.X(composerImpl, rowLocals, setLocals)
                val setCompositeKey = B1.i_2.f
                if (composerImpl.O || composerImpl.G() != rowKey) {
                    n.f_2.p(rowKey, composerImpl, rowKey, setCompositeKey)
                }
                val setModifier = B1.i_2.c
                Q0.d_2.X(composerImpl, rowMaterialized, setModifier)

                composerImpl.Q(-2100956539)
                val centerAlignment = c1.b.e
                val modifierCompanion = c1.l_2.a
                val isUser = message.isUser
                // Only non-user messages emit the leading avatar. The group opened by
                // Q(-2100956539) is closed by the p(false) after this block in both cases, so the
                // group structure is the same either way.
                if (!isUser) {
                    val avatarModifier = com.facebook.appevents.l_2.q(
                        androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.layout.a.j(modifierCompanion, 0.0F, 0.0F, g_2.D(8), 0.0F, 11),
                            g_2.D(30)
                        ),
                        F0.f_2.a
                    )
                    val avatarPolicy = A0.q_2.e(centerAlignment, false)
                    val avatarKey = composerImpl.P
                    val avatarLocals = composerImpl.m()
                    val avatarMaterialized = c1.a.d(composerImpl, avatarModifier)
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    Q0.d_2.X(composerImpl, avatarPolicy, setMeasurePolicy)
                    Q0.d_2.X(composerImpl, avatarLocals, setLocals)
                    if (composerImpl.O || composerImpl.G() != avatarKey) {
                        n.f_2.p(avatarKey, composerImpl, avatarKey, setCompositeKey)
                    }
                    Q0.d_2.X(composerImpl, avatarMaterialized, setModifier)
                    re.b.b(
                        Tb.e_2.u(R.drawable.ic_chat_bot_avatar, composerImpl), "Bot Avatar",
                        androidx.compose.foundation.layout.c_2.h(modifierCompanion, g_2.D(30)), null, null,
                        0.0F, null, composerImpl, 48, 120
                    )
                    composerImpl.p(true)
                }
                composerImpl.p(false)
                // Row weights must be greater than zero. With the constant 1.0 the check always
                // passes.
                if (!(1.0f > 0.0f)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // The column takes the width left after the avatars. With fill set to false it may
                // measure narrower than that share.
                val weightElement = with(layouts.RowScope.instance) { modifierCompanion.weight(1.0F.coerceAtMost(Float.MAX_VALUE), false) }
                // User bubbles are aligned with c1.b.o inside the column and all others with
                // c1.b.m.
                val horizontalAlignment = if (isUser) c1.b.o else c1.b.m
                val columnPolicy = A0.y_2.a(A0.j_2.c, horizontalAlignment, composerImpl, 0)
                val columnKey = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = c1.a.d(composerImpl, weightElement)
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                Q0.d_2.X(composerImpl, columnPolicy, setMeasurePolicy)
                Q0.d_2.X(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.G() != columnKey) {
                    n.f_2.p(columnKey, composerImpl, columnKey, setCompositeKey)
                }
                Q0.d_2.X(composerImpl, columnMaterialized, setModifier)
                // Only non-user messages show the loading animation. A user message marked
                // isLoading still goes to the text branch.
                if (message.isLoading && !isUser) {
                    composerImpl.Q(184854803)
                    val composition = uk.a.O(s5.p_2(), composerImpl)
                    val loadingModifier = com.facebook.appevents.l_2.k(
                        androidx.compose.foundation.a.b(
                            androidx.compose.foundation.layout.c_2.e(
                                androidx.compose.foundation.layout.c_2.k(modifierCompanion, g_2.D(90)), g_2.D(45)
                            ),
                            t_2.e, F0.f_2.a(g_2.D(24))
                        ),
                        g_2.D(1),
                        (composerImpl.k(ThemeLocals.localColors) as AppColors).outlineColor,
                        F0.f_2.a(g_2.D(24))
                    )
                    val loadingPolicy = A0.q_2.e(centerAlignment, false)
                    val loadingKey = composerImpl.P
                    val loadingLocals = composerImpl.m()
                    val loadingMaterialized = c1.a.d(composerImpl, loadingModifier)
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    Q0.d_2.X(composerImpl, loadingPolicy, setMeasurePolicy)
                    Q0.d_2.X(composerImpl, loadingLocals, setLocals)
                    if (composerImpl.O || composerImpl.G() != loadingKey) {
                        n.f_2.p(loadingKey, composerImpl, loadingKey, setCompositeKey)
                    }
                    Q0.d_2.X(composerImpl, loadingMaterialized, setModifier)
                    t1.c_2.b(
                        composition.getValue() as o5.i_2,
                        androidx.compose.foundation.layout.c_2.h(modifierCompanion, g_2.D(35)), false, false,
                        0.0F, Integer.MAX_VALUE, false, false, false, null, false, false, null, null, false, false,
                        null, false, null, composerImpl, 1572864, 0, 0
                    )
                    // Closes the loading box and then the Q(184854803) group, matching the two
                    // opens above.
                    composerImpl.p(true)
                    composerImpl.p(false)
                } else {
                    composerImpl.Q(185976011)
                    val centerVertically = c1.b.k
                    val textRowPolicy = A0.c0_2.a(A0.j_2.a, centerVertically, composerImpl, 48)
                    val textRowKey = composerImpl.P
                    val textRowLocals = composerImpl.m()
                    val textRowMaterialized = c1.a.d(composerImpl, modifierCompanion)
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    Q0.d_2.X(composerImpl, textRowPolicy, setMeasurePolicy)
                    Q0.d_2.X(composerImpl, textRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.G() != textRowKey) {
                        n.f_2.p(textRowKey, composerImpl, textRowKey, setCompositeKey)
                    }
                    Q0.d_2.X(composerImpl, textRowMaterialized, setModifier)
                    composerImpl.Q(431807133)
                    val isHighlighted = message.isErrorNoInternet
                    // The not-sent icon, a 4-unit spacer and, further down, the hint line appear
                    // only for user messages whose isErrorNoInternet is true.
                    if (isHighlighted && isUser) {
                        N0.K_2.a(
                            Tb.e_2.u(R.drawable.ic_chat_not_sent, composerImpl), Ub.g_2.L(R.string.chat_not_sent, composerImpl), null,
                            (composerImpl.k(ThemeLocals.localColors) as AppColors).scheme.w, composerImpl, 0, 4
                        )
                        A0.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.k(modifierCompanion, g_2.D(4)))
                    }
                    composerImpl.p(false)
                    composerImpl.Q(431824086)
                    val isError = message.isGenAIError
                    val text: String
                    // Error messages show their errorMessageRes string, falling back to
                    // R.string.error_message when that is null. Other messages show content as is.
                    if (isError) {
                        val errorRes = message.errorMessageRes
                        text = Ub.g_2.L(errorRes ?: R.string.error_message, composerImpl)
                    } else {
                        text = message.content
                    }
                    composerImpl.p(false)
                    val styles = ChatStyles.styles
                    val bubbleStyle = (styles.value as AppTextStyles).regular
                    val textColor: Long
                    // Text color order: user first (scheme.p), then error (scheme.w), then the
                    // theme's textColor. So a user message flagged isGenAIError still gets the
                    // user color. Each branch opens and closes its own group.
                    if (isUser) {
                        composerImpl.Q(431836708)
                        val scheme = (composerImpl.k(ThemeLocals.localColors) as AppColors).scheme
                        composerImpl.p(false)
                        textColor = scheme.p
                    } else if (isError) {
                        composerImpl.Q(502096357)
                        val scheme = (composerImpl.k(ThemeLocals.localColors) as AppColors).scheme
                        composerImpl.p(false)
                        textColor = scheme.w
                    } else {
                        composerImpl.Q(502197448)
                        textColor = (composerImpl.k(ThemeLocals.localColors) as AppColors).textColor.value.toLong()
                        composerImpl.p(false)
                    }
                    composerImpl.Q(431848960)
                    // User bubbles are filled with accentColor and all others with t_2.e, both
                    // clipped by the 24-unit rounded shape.
                    val bubbleBackground =
                        if (isUser) (composerImpl.k(ThemeLocals.localColors) as AppColors).accentColor else t_2.e
                    composerImpl.p(false)
                    val bubbleModifier = androidx.compose.foundation.a.b(
                        modifierCompanion, bubbleBackground, F0.f_2.a(g_2.D(24))
                    )
                    // User bubbles get a zero-width border. Border color follows the same user,
                    // error, default order as the text color.
                    val borderWidth = if (isUser) g_2.D(0 as Number) else g_2.D(1 as Number)
                    val borderColor: Long
                    if (isUser) {
                        composerImpl.Q(431860456)
                        composerImpl.p(false)
                        borderColor = t_2.h
                    } else if (isError) {
                        composerImpl.Q(502844821)
                        val scheme = (composerImpl.k(ThemeLocals.localColors) as AppColors).scheme
                        composerImpl.p(false)
                        borderColor = scheme.w
                    } else {
                        composerImpl.Q(502961629)
                        borderColor = (composerImpl.k(ThemeLocals.localColors) as AppColors).outlineColor
                        composerImpl.p(false)
                    }
                    // The border is drawn over the rounded background with the same
                    // F0.f_2.a(g_2.D(24)) shape and followed by 12 units of padding, so the text
                    // sits inside the outline.
                    W0_2.b(
                        text,
                        androidx.compose.foundation.layout.a.f(
                            com.facebook.appevents.l_2.k(bubbleModifier, borderWidth, borderColor, F0.f_2.a(g_2.D(24))),
                            g_2.D(12)
                        ),
                        textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bubbleStyle,
                        composerImpl, 0, 0, 65528
                    )
                    // Closes the text row, so the hint below is added to the column underneath the
                    // bubble rather than beside it.
                    composerImpl.p(true)
                    if (isHighlighted && isUser) {
                        val hint = Ub.g_2.L(R.string.chat_not_sent_hint, composerImpl)
                        val hintStyle = (styles.value as AppTextStyles).regular
                        val scheme = (composerImpl.k(ThemeLocals.localColors) as AppColors).scheme
                        val fontSize = com.facebook.applinks.b.v(12)
                        W0_2.b(
                            hint, null, scheme.w, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            hintStyle, composerImpl, 3072, 0, 65522
                        )
                    }
                    composerImpl.p(false)
                }
                // Closes the weighted column, so the trailing avatar is placed in the row after
                // it.
                composerImpl.p(true)
                composerImpl.Q(-2100809732)
                // Only user messages get the trailing avatar. Its background comes from
                // primaryColor passed through t_2.b with 0.1F, inside the same 30-unit shape as
                // the leading avatar.
                if (isUser) {
                    val userAvatarModifier = androidx.compose.foundation.a.b(
                        com.facebook.appevents.l_2.q(
                            androidx.compose.foundation.layout.c_2.h(
                                androidx.compose.foundation.layout.a.j(modifierCompanion, g_2.D(8), 0.0F, 0.0F, 0.0F, 14),
                                g_2.D(30)
                            ),
                            F0.f_2.a
                        ),
                        t_2.b((composerImpl.k(ThemeLocals.localColors) as AppColors).primaryColor, 0.1F),
                        L_2.a
                    )
                    val userAvatarPolicy = A0.q_2.e(centerAlignment, false)
                    val userAvatarKey = composerImpl.P
                    val userAvatarLocals = composerImpl.m()
                    val userAvatarMaterialized = c1.a.d(composerImpl, userAvatarModifier)
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    Q0.d_2.X(composerImpl, userAvatarPolicy, setMeasurePolicy)
                    Q0.d_2.X(composerImpl, userAvatarLocals, setLocals)
                    if (composerImpl.O || composerImpl.G() != userAvatarKey) {
                        n.f_2.p(userAvatarKey, composerImpl, userAvatarKey, setCompositeKey)
                    }
                    Q0.d_2.X(composerImpl, userAvatarMaterialized, setModifier)
                    com.bumptech.glide.c_2.d(isOnline ?: "", null, g_2.D(30), null, composerImpl, 48)
                    composerImpl.p(true)
                }
                composerImpl.p(false)
                // Closes the outer row after the p(false) above has ended the trailing-avatar
                // group.
                composerImpl.p(true)
            }
            val restartScope = composerImpl.r()
            if (restartScope != null) {
                restartScope.d = { c, _ -> BotMessageBubble(message, isOnline, onModelChanged, modifier, c, updateChangedFlags(changed or 1)) }
            }
        }

        // Shows the empty chat state: a horizontally centered column with an image, an outlined
        // welcome title and an input field whose text is isOnline. Edits go to onIsOnlineChange.
        // The send lambda is built by chat.i_2 with tag 0, the current text and onModelChanged.
        @JvmStatic
        fun EmptyStateView(
            isOnline: String,
            onIsOnlineChange: (String) -> Unit,
            onModelChanged: (String) -> Unit,
            modifier: c1.o_2,
            composer: Q0.m_2,
            changed: Int
        ) {
            val composerImpl = composer as q_2
            composerImpl.S(-926676389)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(isOnline)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onIsOnlineChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onModelChanged)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composerImpl.x()) {
                composerImpl.L()
            } else {
                val columnModifier = androidx.compose.foundation.layout.a.j(modifier, 0.0F, g_2.D(38), 0.0F, 0.0F, 13)
                    .K0(androidx.compose.foundation.layout.c_2.c)
                val centerHorizontally = c1.b.n
                val columnPolicy = A0.y_2.a(A0.j_2.c, centerHorizontally, composerImpl, 54)
                val columnKey = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = c1.a.d(composerImpl, columnModifier)
                val nodeFactory = B1.i_2.b
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                Q0.d_2.X(composerImpl, columnPolicy, B1.i_2.e)
                Q0.d_2.X(composerImpl, columnLocals, B1.i_2.d)
                val setCompositeKey = B1.i_2.f
                if (composerImpl.O || composerImpl.G() != columnKey) {
                    n.f_2.p(columnKey, composerImpl, columnKey, setCompositeKey)
                }
                Q0.d_2.X(composerImpl, columnMaterialized, B1.i_2.c)
                val botIcon = Tb.e_2.u(R.drawable.img_chat_empty, composerImpl)
                val modifierCompanion = c1.l_2.a
                re.b.b(
                    botIcon, null,
                    androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 0.6F), 0.2F
                    ),
                    null, null, 0.0F, null, composerImpl, 432, 120
                )
                A0.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.e(modifierCompanion, g_2.D(46)))
                val title = Ub.g_2.L(R.string.chat_welcome, composerImpl)
                val titleStyle = (ChatStyles.styles.value as AppTextStyles).semiBold
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                // The title color is read from the R.color.chat_input_text resource through the
                // Context, not from the theme locals used elsewhere.
                val titleColor = G1.a.a.a(context, R.color.chat_input_text)
                val fontSize = com.facebook.applinks.b.v(14)
                val titleModifier = androidx.compose.foundation.a.b(
                    com.facebook.appevents.l_2.k(
                        androidx.compose.foundation.layout.a.h(modifierCompanion, g_2.D(50), 0.0F, 2),
                        g_2.D(1),
                        (composerImpl.k(ThemeLocals.localColors) as AppColors).outlineColor,
                        F0.f_2.a(g_2.D(24))
                    ),
                    t_2.e, L_2.a
                )
                val verticalPadding = g_2.D(20)
                W0_2.b(
                    title, androidx.compose.foundation.layout.a.g(titleModifier, g_2.D(32), verticalPadding),
                    titleColor, fontSize, null, null, null, 0L, null, V1.g_2(3), 0L, 0, false, 0, 0, null, titleStyle,
                    composerImpl, 3072, 0, 65008
                )
                A0.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.e(modifierCompanion, g_2.D(28)))
                composerImpl.Q(-878005069)
                val textBits = dirty and 0xe
                // The send lambda is rebuilt when isOnline's slot equals 4 or onModelChanged's
                // slot (bits 7-9) equals 256.
                val sendChanged = ((dirty and 0x380) == 256) or (textBits == 4)
                var sendAction = composerImpl.G()
                if (sendChanged || sendAction === Q0.l_2.a) {
                    sendAction = chat.i_2(0, isOnline, onModelChanged)
                    composerImpl.a0(sendAction)
                }
                composerImpl.p(false)
                // The flags pass the isOnline and onIsOnlineChange slots through unchanged, leave
                // the third slot (the send lambda) at zero and put the constant 0xc00 in the
                // fourth slot.
                com.facebook.applinks.b.f(
                    isOnline, onIsOnlineChange, sendAction as Function0<*>,
                    androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F)
                    ),
                    false, 0, composerImpl, textBits or 0xc00 or (dirty and 0x70), 48
                )
                composerImpl.p(true)
            }
            val restartScope = composerImpl.r()
            if (restartScope != null) {
                // Restart lambda as in the other composables: changed or 1 makes the repeated call
                // run its body.
                restartScope.d = { c, _ -> EmptyStateView(isOnline, onIsOnlineChange, onModelChanged, modifier, c, updateChangedFlags(changed or 1)) }
            }
        }

        // Renders a native ad preview: an "Ad" badge above a row containing a 48-unit bordered
        // card and a column with the headline and body. Sizes come from Dimens.scaled, and colors
        // and typography come from the theme locals.
        @JvmStatic
        fun NativeAdCard(apNativeAd: F4.c_2, modifier: c1.o_2, composer: Q0.m_2, changed: Int) {
            val composerImpl = composer as q_2
            composerImpl.S(466706080)
            var dirty = if ((changed and 6) == 0) changed or (if (composerImpl.h(apNativeAd)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
            }
            // Two slots: 18 = 2 + 16 means both apNativeAd and modifier read the low-comparison
            // value, which together with composerImpl.x() allows the skip.
            if ((dirty and 0x13) == 18 && composerImpl.x()) {
                composerImpl.L()
            } else {
                val containerModifier = androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.layout.c_2.o(modifier), 0.0F, 0.0F, Dimens.scaled(6), 0.0F, 11
                )
                val verticalArrangement = A0.j_2.c
                val startAlignment = c1.b.m
                val columnPolicy = A0.y_2.a(verticalArrangement, startAlignment, composerImpl, 0)
                val columnKey = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = c1.a.d(composerImpl, containerModifier)
                val nodeFactory = B1.i_2.b
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                val setMeasurePolicy = B1.i_2.e
                Q0.d_2.X(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = B1.i_2.d
                Q0.d_2.X(composerImpl, columnLocals, setLocals)
                val setCompositeKey = B1.i_2.f
                if (composerImpl.O || composerImpl.G() != columnKey) {
                    n.f_2.p(columnKey, composerImpl, columnKey, setCompositeKey)
                }
                val setModifier = B1.i_2.c
                Q0.d_2.X(composerImpl, columnMaterialized, setModifier)
                val badgeFontSize = com.facebook.applinks.b.v(8)
                val badgeLineHeight = com.facebook.applinks.b.v(8)
                val localColors = ThemeLocals.localColors
                val scheme = (composerImpl.k(localColors) as AppColors).scheme
                val localTypography = TypographyLocals.localTypography
                val badgeStyle = (composerImpl.k(localTypography) as AppTypography).title.semiBold
                val modifierCompanion = c1.l_2.a
                // The badge is the literal text "Ad" with font size and line height of 8, drawn on
                // a fixed rounded background with scaled 5 and 1 padding.
                W0_2.b(
                    "Ad",
                    androidx.compose.foundation.layout.a.g(
                        androidx.compose.foundation.a.b(
                            androidx.compose.foundation.layout.c_2.n(modifierCompanion),
                            L_2.d(4294817810L), F0.f_2.a(Dimens.scaled(3))
                        ),
                        Dimens.scaled(5), Dimens.scaled(1)
                    ),
                    scheme.p, badgeFontSize, null, null, null, 0L, null, null, badgeLineHeight, 0, false, 0, 0, null,
                    badgeStyle, composerImpl, 3078, 6, 64496
                )
                val rowModifier = androidx.compose.foundation.layout.a.h(modifierCompanion, 0.0F, Dimens.scaled(22), 1)
                val centerVertically = c1.b.k
                val rowPolicy = A0.c0_2.a(A0.j_2.a, centerVertically, composerImpl, 48)
                val rowKey = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowMaterialized = c1.a.d(composerImpl, rowModifier)
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                Q0.d_2.X(composerImpl, rowPolicy, setMeasurePolicy)
                Q0.d_2.X(composerImpl, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.G() != rowKey) {
                    n.f_2.p(rowKey, composerImpl, rowKey, setCompositeKey)
                }
                Q0.d_2.X(composerImpl, rowMaterialized, setModifier)
                val borderWidth = Dimens.scaled(1)
                val border = com.facebook.applinks.b.a(
                    (composerImpl.k(localColors) as AppColors).outlineColor, borderWidth
                )
                val cardColors = O_2.g(t_2.e, composerImpl, 6)
                // The card's content is a composable lambda built by D9.c_2 around apNativeAd. The
                // card colors and the outline border come from the theme.
                O_2.b(
                    androidx.compose.foundation.layout.c_2.h(modifierCompanion, Dimens.scaled(48)), null, cardColors,
                    null, border, Y0.g_2.b(-16888724, D9.c_2(apNativeAd, 1), composerImpl), composerImpl, 196608, 10
                )
                val textColumnModifier = androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F),
                    Dimens.scaled(6), 0.0F, 0.0F, 0.0F, 14
                )
                val textColumnPolicy = A0.y_2.a(verticalArrangement, startAlignment, composerImpl, 0)
                val textColumnKey = composerImpl.P
                val textColumnLocals = composerImpl.m()
                val textColumnMaterialized = c1.a.d(composerImpl, textColumnModifier)
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                Q0.d_2.X(composerImpl, textColumnPolicy, setMeasurePolicy)
                Q0.d_2.X(composerImpl, textColumnLocals, setLocals)
                if (composerImpl.O || composerImpl.G() != textColumnKey) {
                    n.f_2.p(textColumnKey, composerImpl, textColumnKey, setCompositeKey)
                }
                Q0.d_2.X(composerImpl, textColumnMaterialized, setModifier)
                // A null headline or body becomes an empty string, so both text elements are
                // always emitted.
                val headline = apNativeAd.nativeAd.headline ?: ""
                val headlineStyle = (composerImpl.k(localTypography) as AppTypography).title.semiBold
                W0_2.b(
                    headline, null, (composerImpl.k(localColors) as AppColors).accentColor, 0L, null, null, null, 0L,
                    null, null, 0L, 2, false, 2, 0, null, headlineStyle, composerImpl, 0, 3120, 55290
                )
                val body = apNativeAd.nativeAd.body ?: ""
                val bodyStyle = (composerImpl.k(localTypography) as AppTypography).body.regular
                val bodyColor = (composerImpl.k(localColors) as AppColors).secondaryTextColor
                W0_2.b(
                    body, androidx.compose.foundation.layout.a.j(modifierCompanion, 0.0F, Dimens.scaled(4), 0.0F, 0.0F, 13),
                    bodyColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, bodyStyle, composerImpl,
                    0, 3120, 55288
                )
                // Three closes, in this order: the text column, the row and the outer column.
                composerImpl.p(true)
                composerImpl.p(true)
                composerImpl.p(true)
            }
            val restartScope = composerImpl.r()
            if (restartScope != null) {
                restartScope.d = { c, _ -> NativeAdCard(apNativeAd, modifier, c, updateChangedFlags(changed or 1)) }
            }
        }

        // Checks only the first count entries, so entries at index count or higher are not
        // checked. A count of zero or less checks nothing, and a count above elements.size throws
        // ArrayIndexOutOfBoundsException before any later entry is checked.
        @JvmStatic
        fun checkNoNullElements(count: Int, elements: Array<Any?>) {
            for (index in 0 until count) {
                if (elements[index] == null) {
                    throw NullPointerException("at index $index")
                }
            }
        }

        // Depth-first, pre-order walk: each module is added before its includedModules, so the
        // set's iteration order is the order of first encounter. A module already present is not
        // added again, but its includes are still walked, so includedModules must not form a
        // cycle.
        @JvmStatic
        fun collectRecursively(list: List<nk.a>, set: LinkedHashSet<nk.a>) {
            for (module in list) {
                set.add(module)
                collectRecursively(module.includedModules, set)
            }
        }

        // use closes the reader even when action throws. Lines are read lazily one at a time,
        // without line terminators.
        @JvmStatic
        fun BufferedReader.forEachLine(action: (String) -> Unit) {
            use { reader ->
                for (line in reader.lineSequence()) {
                    action(line)
                }
            }
        }

        // Returns the horizontal shift needed for an ellipsized left-to-right line whose content
        // starts left of the layout (negative lineLeft). In every other case it returns 0.
        @JvmStatic
        fun getEllipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                // Width from the line's left edge to where the ellipsis begins. Adding the
                // measured width of the ellipsis character gives the visible run.
                val ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                val visibleWidth = paint.measureText("\u2026") + ellipsisOffset
                val offset: Float
                val shift: Float
                // Example: width 200, lineLeft -40, ellipsis at x 100 and ellipsis width 10 give
                // visible 150. Centered: (200 - 150) / 2 + 40 = 65. Otherwise: 200 - 150 + 40 =
                // 90.
                if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                    offset = Math.abs(lineLeft)
                    shift = (layout.width - visibleWidth) / 2.0f
                } else {
                    offset = Math.abs(lineLeft)
                    shift = layout.width - visibleWidth
                }
                return shift + offset
            }
            return 0.0f
        }

        // Mirror of the left variant for right-to-left lines (direction -1) that are ellipsized
        // and extend past the layout width. It returns a negative shift in that case and 0
        // otherwise.
        @JvmStatic
        fun getEllipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
            if (layout.getEllipsisCount(line) > 0) {
                if (layout.getParagraphDirection(line) == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val ellipsisStart = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    val ellipsisOffset = layout.getLineRight(line) - ellipsisStart
                    val visibleWidth = paint.measureText("\u2026") + ellipsisOffset
                    val overflow: Float
                    val shift: Float
                    if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                        overflow = layout.width - layout.getLineRight(line)
                        shift = (layout.width - visibleWidth) / 2.0f
                    } else {
                        overflow = layout.width - layout.getLineRight(line)
                        shift = layout.width - visibleWidth
                    }
                    // Example: width 200, lineRight 240, ellipsis at x 120 and ellipsis width 10
                    // give visible 130 and overflow -40. Centered: -40 - 35 = -75. Otherwise: -40
                    // - 70 = -110.
                    return overflow - shift
                }
            }
            return 0.0f
        }

    }

    /**
     * Subclasses build the Typeface from the given font entries and load id; returning null is
     * allowed.
     */
    abstract fun createFromFontInfo(
        context: Context,
        callback: Array<A2.k_2>,
        fontLoadId: Int
    ): Typeface?

    open fun findBestMatchFont(
        fonts: Array<A2.k_2?>,
        weight: Int
    ): A2.k_2? {

        // Bit 0 of weight selects the target weight: 0 gives 400 and 1 gives 700. Bit 1 asks for
        // italic.
        val targetWeight = if ((weight and 1) == 0) 400 else 700
        val isTargetItalic = (weight and 2) != 0

        var best: A2.k_2? = null
        var bestScore = Integer.MAX_VALUE
        for (font in fonts) {
            // Each point of weight difference costs 2 and a style mismatch costs 1, so weight
            // distance always outweighs italic. Example: target 700 italic with candidates 400
            // italic (score 600) and 700 upright (score 1) picks 700 upright. A null entry throws
            // NullPointerException.
            val score = Math.abs(font!!.weight - targetWeight) * 2 + if (font.isItalic == isTargetItalic) 0 else 1
            // The strict comparison keeps the first of equally scored fonts. An empty array
            // returns null.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    /**
     * The base version always throws IllegalStateException; only subclasses that override it can
     * be used here.
     */
    open fun createFromFontInfoWithFallback(
        context: Context,
        deferredTasks: List<*>?,
        exceptionHandler: Int): Typeface {
        throw IllegalStateException( "createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Returns null when no temporary file can be obtained, when yd.e_2.h returns false, or when
     * loading throws a RuntimeException. Other exceptions propagate after the file is deleted.
     */
    open fun createFromInputStream(
        context: Context,
        inputStream: InputStream?)
    : Typeface? {
        var tmpFile = yd.e_2.p(context);
        if (tmpFile == null) return null;
        try {
            if (!yd.e_2.h(tmpFile, inputStream)) return null;
            return Typeface.createFromFile(tmpFile!!.path);
        } catch (e: RuntimeException) {
            return null;
        } finally {
            // The temporary file is deleted on success too. The Typeface is created before this
            // runs, so deleting the file does not affect the result.
            tmpFile!!.delete();
        }
    }

    /**
     * Same temporary-file flow as createFromInputStream, except the bytes come from yd.e_2.g with
     * resources and id. The path and style arguments are not read.
     */
    open fun createFromResourcesFontFile(
        context: Context,
        resources: Resources?,
        id: Int, path: String?,
        style: Int): Typeface? {
        val tmpFile = yd.e_2.p(context) ?: return null
        try {
            if (!yd.e_2.g(tmpFile, resources, id)) {
                return null
            }
            // Only a RuntimeException from loading turns into null here. The finally block then
            // removes the temporary file in every outcome.
            return Typeface.createFromFile(tmpFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            tmpFile.delete()
        }
    }

    /**
     * Subclasses build the Typeface from the family provider and resources; returning null is
     * allowed.
     */
    abstract fun createFromFontFamily(
        context: Context,
        provider: u2.e_2?,
        resources: Resources,
        cookie: Int
    ): Typeface?

}
