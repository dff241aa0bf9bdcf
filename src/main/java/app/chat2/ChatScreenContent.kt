/*
 * Draws the chat screen body for one padding argument: a column with the theme background and a
 * pointer handler from ChatTapHandler. The ChatUiState in messagesState picks one of three
 * contents: an image in a box while loading, EmptyStateView when there are no messages, or
 * FeedbackSection followed by a block sized by contentPadding.a(). Each callback is a ChatAction
 * or ChatCommand over callbacks with a selector number. It is stored through a0 and read back
 * through G(), so it is rebuilt only when callbacks changes or the slot is empty.
 */
package app.chat2

import A0.X_2
import A0.s0_2
import A0.y_2
import C1.b1_2
import Q0.Z_2
import androidx.compose.foundation.layout.c_2
import xe.ComposeUtils
import Q0.*
import A0.*
import N0.*
import j1.L_2
import app.theme.AppColors as ExtendedColors
import app.theme.LocalAppColors as LocalExtendedColors

/**
 * messagesState must hold a ChatUiState and inputState a ChatInputState, because every read casts
 * getValue() and any other type throws ClassCastException.
 */
class ChatScreenContent(
    private val scrollState: h1.g_2,
    private val chatStore: b1_2,
    private val callbacks: ChatViewModel,
    private val placeholder: String,
    private val contentPadding: X_2,
    private val messagesState: Q0.D_2,
    private val inputState: Q0.D_2
) : (X_2, Q0.m_2, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: X_2, composer: Q0.m_2, changed: Int) {
        // If bits 0x06 of changed are clear, f(it) decides the value OR-ed in: 4 when true, 2
        // otherwise.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as Q0.q_2).f(it)) 4 else 2) else changed
        // Example: changed = 0x10 with f(it) false gives 0x12, and 0x12 masked by 0x13 is 0x12, so
        // only L() runs when x() is true. changed = 0 gives 2, which never matches and always
        // draws.
        if ((dirty and 0x13) == 0x12 && (composer as Q0.q_2).x()) {
            composer.L()
        } else {
            val modifier = c1.l_2.a
            // Main container: fill parent and add top padding.
            val mainModifier = androidx.compose.foundation.layout.a.j(c_2.c, 0f, it.c(), 0f, 0f, 13)
            val composerImpl = composer as Q0.q_2
            // Apply background color from theme.
            val backgroundColor = (composerImpl.k(LocalExtendedColors) as ExtendedColors).colorScheme.n_3
            val finalModifier = androidx.compose.foundation.a.b(mainModifier, backgroundColor, L_2.a)

            composerImpl.Q(-285671417)
            val scrollChanged = composerImpl.h(scrollState)
            val inputsChanged = scrollChanged or composerImpl.f(chatStore)
            var pointerHandler = composerImpl.G()
            val emptySlot = Q0.l_2.a
            // The tap handler is rebuilt when h(scrollState) or f(chatStore) reports a change, or
            // when G() returns the Q0.l_2.a marker. Its third argument is always null here.
            if (inputsChanged || pointerHandler == emptySlot) {
                pointerHandler = ChatTapHandler(scrollState, chatStore, null)
                composerImpl.a0(pointerHandler)
            }
            val onPointerInput = pointerHandler as (Any?, Any?) -> Any?
            composerImpl.p(false)
            val inputModifier = v1.v_2.a(finalModifier, Unit, onPointerInput)

            // Column layout holding the chat content.
            val columnPolicy = y_2.a(A0.j_2.c, c1.b.m, composerImpl, 0)
            // P and m() are captured before U() opens the column. The node then comes from
            // l(nodeFactory) on the O pass or from d0(), and the policy, locals, key hash and
            // modifier are set in that order. The box below reuses nodeFactory and the same
            // setters.
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = c1.a.d(composerImpl, inputModifier)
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
            val setKeyHash = B1.i_2.f
            if (composerImpl.O || composerImpl.G() != columnKeyHash) {
                n.f_2.p(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = B1.i_2.c
            Q0.d_2.X(composerImpl, columnModifier, setModifier)

            // Loading is tested first, so a loading state hides both the empty view and the list,
            // even when messages is not empty.
            if ((messagesState.getValue() as ChatUiState).isLoading) {
                composerImpl.Q(-297041405)
                val composition = uk.a.O(s5.p_2(), composerImpl)
                val boxModifier = A0.B_2.a(c_2.d(modifier, 1f))
                val boxPolicy = A0.q_2.e(c1.b.a, false)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxNodeModifier = c1.a.d(composerImpl, boxModifier)
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                Q0.d_2.X(composerImpl, boxPolicy, setMeasurePolicy)
                Q0.d_2.X(composerImpl, boxLocals, setLocals)
                if (composerImpl.O || composerImpl.G() != boxKeyHash) {
                    n.f_2.p(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                Q0.d_2.X(composerImpl, boxNodeModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b.a
                t1.c_2.b(
                    composition.getValue() as o5.i_2,
                    boxScope.a(c_2.h(modifier, com.facebook.appevents.g_2.D(60)), c1.b.e),
                    false, false, 0f, Int.MAX_VALUE, false, false, false, null, false, false, null, null,
                    false, false, null, false, null, composerImpl, 1572864, 0, 0
                )
                // p(true) closes the box node opened by U(), and p(false) closes group -297041405;
                // keep both, in this order.
                composerImpl.p(true)
                composerImpl.p(false)
            } else if ((messagesState.getValue() as ChatUiState).messages.isEmpty()) {
                composerImpl.Q(-296335380)
                // scope holds the current inputText from ChatInputState, passed as
                // EmptyStateView's first argument.
                val scope = (inputState.getValue() as ChatInputState).inputText
                composerImpl.Q(-148102616)
                val it2 = composerImpl.h(callbacks)
                var value = composerImpl.G()
                // Each callback has its own Q group and is rebuilt only when h(callbacks) is true
                // or G() returns the Q0.l_2.a marker. A new callbacks instance therefore replaces
                // every handler in the branch. Keep each block inside its own group, because G()
                // reads back what that block stored with a0.
                if (it2 || value == emptySlot) {
                    // The selector number picks the action inside ChatAction; 0 and 1 go to
                    // EmptyStateView's second and third arguments.
                    value = ChatAction(callbacks, 0)
                    composerImpl.a0(value)
                }
                val onSendWelcomeMessageEvent = value as (Any?) -> Unit
                composerImpl.p(false)
                composerImpl.Q(-148100126)
                val it3 = composerImpl.h(callbacks)
                var value2 = composerImpl.G()
                if (it3 || value2 == emptySlot) {
                    value2 = ChatAction(callbacks, 1)
                    composerImpl.a0(value2)
                }
                val onSendReviewMessageEvent = value2 as (Any?) -> Unit
                composerImpl.p(false)
                ComposeUtils.EmptyStateView(
                    scope,
                    onSendWelcomeMessageEvent,
                    onSendReviewMessageEvent,
                    c1.a.b(modifier, C1.p_2.g, s0_2(3, 0)),
                    composerImpl,
                    0
                )
                composerImpl.p(false)
            } else {
                // Values come from both states: messages, showAskAgain, placedBet and sentMessage
                // from messagesState, and inputText and isAskAgainDisabled from inputState.
                composerImpl.Q(-295781627)
                val messages = (messagesState.getValue() as ChatUiState).messages
                val scope2 = (inputState.getValue() as ChatInputState).inputText
                composerImpl.Q(-148084056)
                val it4 = composerImpl.h(callbacks)
                var value3 = composerImpl.G()
                if (it4 || value3 == emptySlot) {
                    value3 = ChatAction(callbacks, 2)
                    composerImpl.a0(value3)
                }
                val onSendMessageEvent = value3 as (Any?) -> Unit
                composerImpl.p(false)
                composerImpl.Q(-148081566)
                val it5 = composerImpl.h(callbacks)
                var value4 = composerImpl.G()
                if (it5 || value4 == emptySlot) {
                    value4 = ChatAction(callbacks, 3)
                    composerImpl.a0(value4)
                }
                val onSelectMediaEvent = value4 as (Any?) -> Unit
                composerImpl.p(false)
                val isAskAgainDisabled = (inputState.getValue() as ChatInputState).isAskAgainDisabled
                composerImpl.Q(-148072471)
                val it6 = composerImpl.h(callbacks)
                var value5 = composerImpl.G()
                if (it6 || value5 == emptySlot) {
                    // ChatCommand and ChatAction are separate classes, so ChatCommand(callbacks,
                    // 4) and ChatAction(callbacks, 4) are different handlers. ChatCommand results
                    // are cast to no-argument functions, ChatAction results to one-argument ones.
                    value5 = ChatCommand(callbacks, 4)
                    composerImpl.a0(value5)
                }
                val onAskAgainEvent = value5 as () -> Unit
                composerImpl.p(false)
                val showAskAgain = (messagesState.getValue() as ChatUiState).showAskAgain
                composerImpl.Q(-148063631)
                val it7 = composerImpl.h(callbacks)
                var value6 = composerImpl.G()
                if (it7 || value6 == emptySlot) {
                    value6 = ChatAction(callbacks, 4)
                    composerImpl.a0(value6)
                }
                val onPlaceBetEvent = value6 as (Any?) -> Unit
                composerImpl.p(false)
                val placedBet = (messagesState.getValue() as ChatUiState).placedBet
                composerImpl.Q(-148056605)
                val it8 = composerImpl.h(callbacks)
                var value7 = composerImpl.G()
                if (it8 || value7 == emptySlot) {
                    value7 = ChatCommand(callbacks, 5)
                    composerImpl.a0(value7)
                }
                val onAddMoreMoneyEvent = value7 as () -> Unit
                composerImpl.p(false)
                composerImpl.Q(-148052012)
                val it9 = composerImpl.h(callbacks)
                var value8 = composerImpl.G()
                if (it9 || value8 == emptySlot) {
                    value8 = ChatAction(callbacks, 5)
                    composerImpl.a0(value8)
                }
                val onTakeSurveyEvent = value8 as (Any?) -> Unit
                composerImpl.p(false)
                val sentMessage = (messagesState.getValue() as ChatUiState).sentMessage
                val modifier2 = A0.B_2.a(c_2.d(modifier, 1f))
                // Arguments are passed by position. Swapping two callbacks of the same function
                // type would still compile but wire the wrong action.
                ComposeUtils.FeedbackSection(
                    messages,
                    scope2,
                    onSendMessageEvent,
                    onSelectMediaEvent,
                    isAskAgainDisabled,
                    onAskAgainEvent,
                    placeholder,
                    showAskAgain,
                    onPlaceBetEvent,
                    placedBet,
                    onAddMoreMoneyEvent,
                    onTakeSurveyEvent,
                    sentMessage,
                    modifier2,
                    composerImpl,
                    0,
                    0
                )

                // Spacer matching the bottom content padding.
                A0.c_2.b(composerImpl, c_2.e(modifier, contentPadding.a()))
                // Closes group -295781627. The contentPadding.a() block is emitted inside it, so
                // it appears only with the message list, not while loading or empty.
                composerImpl.p(false)
            }
            // Closes the column node opened by U() before the branches. Each branch must close its
            // own groups before this line.
            composerImpl.p(true)
        }
    }
}
