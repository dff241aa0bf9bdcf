/*
 * Supplies one invoke body for three uses, chosen by kind. Kinds 0 and 1 return a clickable
 * modifier built by androidx.compose.foundation.a.d. Any other kind emits a plant card layout and
 * returns Unit. The constructor fields change meaning by kind: for the click kinds label is a
 * String and item a Function0, while the card casts label to u4.g_2, item to PlantCategoryModel
 * and scope to Q0.Z_2. Every Q group start and every U node start is closed by a matching p call,
 * so the opening and closing calls must stay paired and in order.
 */
package app.plant.card

import Q0.*
import app.actions.SwitchAction
import clickguard.ClickGuard
import debounce.ClickDebouncer
import helpers.AppHelpers
import app.plants3.PlantCategoryModel
import app.theme.AppColors as ColorTheme
import theme.ColorLocals as Colors
import theme.Dimens
import theme.heading
import theme.primary
import theme.secondary
import theme.TypographyLocals as TypographyKey
import app.theme.AppTypography as TypographyState
import app.plant.ui.PlantStateSetter
import n.f_2 as Utils
import Y.c_2 as MappingUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Each field is read through a cast in invoke, so a value of the wrong type for the chosen kind
 * fails with a ClassCastException at that cast.
 */
class PlantCardLambda(
    val enabled: Boolean,
    val label: Any?,
    val scope: Any?,
    val item: Any?,
    val kind: Int,
) : Xh.l_2<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Any?, changedFlags: Any?): Any? {
        // kinds 0 and 1 build a clickable modifier guarded against repeated clicks; other kinds draw the card content
        when (kind) {
            // Kind 0 reuses one ClickDebouncer and one interaction source across calls, but it
            // builds a new SwitchAction on every call.
            0 -> {
                val composerImpl = composer as Q0.q_2
                composerImpl.Q(100275816)
                composerImpl.Q(225994904)
                // G() reads the next stored slot. Only when it equals the empty marker Q0.l_2.a is
                // a new ClickDebouncer made and stored with a0, so later calls get the stored
                // instance back.
                var debouncerValue = composerImpl.G()
                val empty = Q0.l_2.a
                if (debouncerValue === empty) {
                    debouncerValue = ClickDebouncer()
                    composerImpl.a0(debouncerValue)
                }
                val debouncer = debouncerValue as ClickDebouncer
                composerImpl.p(false)
                val modifier = c1.l_2.a
                val indication = composerImpl.k(androidx.compose.foundation.d_2.a_3) as v0.Q_2
                composerImpl.Q(226004312)
                var sourceValue = composerImpl.G()
                if (sourceValue === empty) {
                    sourceValue = z0.i_2()
                    composerImpl.a0(sourceValue)
                }
                val interactionSource = sourceValue as z0.i_2
                composerImpl.p(false)
                // A null item is passed on as a null Function0. Unlike in kind 1, this action is
                // not stored, so a fresh one is built each time.
                val onClick = SwitchAction(22, debouncer, item as Function0<*>?)
                val role = scope as I1.f_2?
                val result = androidx.compose.foundation.a.d(
                    modifier,
                    interactionSource,
                    indication,
                    enabled,
                    label as String?,
                    role,
                    onClick
                )
                // Closes the outer group opened by Q(100275816) before returning. The two inner
                // groups were already closed by the earlier p(false) calls.
                composerImpl.p(false)
                return result
            }
            // Kind 1 follows kind 0 step for step, but it uses a ClickGuard instead of a
            // ClickDebouncer and caches the click action.
            1 -> {
                val composerImpl = composer as Q0.q_2
                composerImpl.Q(-1272174525)
                composerImpl.Q(-150723107)
                var guardValue = composerImpl.G()
                val empty = Q0.l_2.a
                if (guardValue === empty) {
                    guardValue = ClickGuard()
                    composerImpl.a0(guardValue)
                }
                val guard = guardValue as ClickGuard
                composerImpl.p(false)
                val modifier = c1.l_2.a
                val indication = composerImpl.k(androidx.compose.foundation.d_2.a_3) as v0.Q_2
                composerImpl.Q(-150713699)
                var sourceValue = composerImpl.G()
                if (sourceValue === empty) {
                    sourceValue = z0.i_2()
                    composerImpl.a0(sourceValue)
                }
                val interactionSource = sourceValue as z0.i_2
                composerImpl.p(false)
                composerImpl.Q(-150718423)
                val guardChanged = composerImpl.h(guard)
                val onClickAction = item as Function0<*>?
                val changed = guardChanged or composerImpl.f(onClickAction)
                var clickValue = composerImpl.G()
                // A new SwitchAction(24, guard, onClickAction) is built when either check reports
                // a change or the slot is still empty. Otherwise the stored action is reused as
                // is.
                if (changed || clickValue === empty) {
                    clickValue = SwitchAction(24, guard, onClickAction)
                    composerImpl.a0(clickValue)
                }
                val onClick = clickValue as Function0<Unit>
                composerImpl.p(false)
                val role = scope as I1.f_2?
                val result = androidx.compose.foundation.a.d(
                    modifier,
                    interactionSource,
                    indication,
                    enabled,
                    label as String?,
                    role,
                    onClick
                )
                composerImpl.p(false)
                return result
            }
            else -> {
                // Example: with flags 0x10, (0x10 and 0x11) == 16, so if x() is also true, L()
                // runs and no layout is emitted. Flags 0x11 or 0x00 always go to the build branch.
                val changed = (changedFlags as Number).toInt()
                val currentComposer = composer as Q0.m_2
                if ((changed and 0x11) == 16 && (currentComposer as Q0.q_2).x()) {
                    (currentComposer as Q0.q_2).L()
                } else {
                    val modifier = c1.l_2.a
                    val arrangement = A0.j_2.c
                    val alignment = c1.b.m
                    // outer column
                    val measurePolicy = A0.y_2.a(arrangement, alignment, currentComposer, 0)
                    val composerImpl = currentComposer as Q0.q_2
                    val hash = composerImpl.P
                    val recomposeScope = composerImpl.m()
                    val wrappedModifier = c1.a.d(currentComposer, modifier)
                    val constructor = B1.i_2.b
                    composerImpl.U()
                    // When O is true, a new node is created with l(constructor); otherwise d0() is
                    // called. The row and the text column repeat the same choice.
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    val setMeasurePolicy = B1.i_2.e
                    Q0.d_2.X(currentComposer, measurePolicy, setMeasurePolicy)
                    val setLocals = B1.i_2.d
                    Q0.d_2.X(currentComposer, recomposeScope, setLocals)
                    val setHash = B1.i_2.f
                    // The hash is written through Utils.p only when O is true or the stored slot
                    // differs from P, so an unchanged hash is not written again.
                    if (composerImpl.O || composerImpl.G() != hash) {
                        Utils.p(hash, composerImpl, hash, setHash)
                    }
                    val setModifier = B1.i_2.c
                    Q0.d_2.X(currentComposer, wrappedModifier, setModifier)
                    // row holding the image and the text column
                    val rowPolicy = A0.c0_2.a(A0.j_2.a, c1.b.j, currentComposer, 0)
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowModifier = c1.a.d(currentComposer, modifier)
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    Q0.d_2.X(currentComposer, rowPolicy, setMeasurePolicy)
                    Q0.d_2.X(currentComposer, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.G() != rowHash) {
                        Utils.p(rowHash, composerImpl, rowHash, setHash)
                    }
                    Q0.d_2.X(currentComposer, rowModifier, setModifier)
                    val rowScope = A0.f0_2.a
                    val imageModifier = androidx.compose.foundation.layout.a.b(
                        androidx.compose.foundation.layout.c_2.c(),
                        1.0f
                    )
                    val contentScale = z1.i_2.a
                    composerImpl.Q(1043507694)
                    // The PlantStateSetter is created once, from scope with the value 4, and then
                    // read back from the slot. A later scope value does not replace it here.
                    var stateSetter = composerImpl.G()
                    if (stateSetter === Q0.l_2.a) {
                        stateSetter = PlantStateSetter(scope as Q0.Z_2, 4)
                        composerImpl.a0(stateSetter)
                    }
                    val onState = stateSetter as Function1<*, *>
                    composerImpl.p(false)
                    // label is cast to u4.g_2?, so a null label passes through, while any other
                    // non-matching type throws.
                    h4.q_2.a(
                        label as u4.g_2?,
                        null,
                        imageModifier,
                        onState,
                        contentScale,
                        currentComposer,
                        1597872,
                        1960
                    )
                    // weighted text column
                    val weightedModifier = A0.f0_2.a(rowScope, modifier, 1.0f)
                    // Opens the text column with the same arrangement and alignment as the outer
                    // column, but it uses the weighted modifier built from rowScope.
                    val textPolicy = A0.y_2.a(arrangement, alignment, currentComposer, 0)
                    val textHash = composerImpl.P
                    val textLocals = composerImpl.m()
                    val textModifier = c1.a.d(currentComposer, weightedModifier)
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    Q0.d_2.X(currentComposer, textPolicy, setMeasurePolicy)
                    Q0.d_2.X(currentComposer, textLocals, setLocals)
                    if (composerImpl.O || composerImpl.G() != textHash) {
                        Utils.p(textHash, composerImpl, textHash, setHash)
                    }
                    Q0.d_2.X(currentComposer, textModifier, setModifier)
                    // This cast has no null check. A null item, or one that is not a
                    // PlantCategoryModel, throws here, after three nodes have already been opened.
                    val category = item as PlantCategoryModel
                    val commonName = category.name
                    val localTypography = TypographyKey.localTypography
                    val titleStyle = (composerImpl.k(localTypography) as TypographyState).heading.primary
                    val startPadding = Dimens.size(12)
                    val endPadding = Dimens.size(8)
                    // Shows name with the heading primary style and the value 1, and pads it with
                    // Dimens sizes 12, 29 and 8.
                    MappingUtils.a(
                        commonName,
                        titleStyle,
                        1,
                        androidx.compose.foundation.layout.a.j(modifier, startPadding, Dimens.size(29), endPadding, 0.0f, 8),
                        true,
                        currentComposer,
                        24960,
                        0
                    )
                    // Merges body.secondary with textSecondary from the color locals. The
                    // remaining arguments are passed as zero or null, with the final mask
                    // 16777214.
                    val descriptionStyle = K1.J_2.a(
                        (composerImpl.k(localTypography) as TypographyState).body.secondary,
                        (composerImpl.k(Colors.localColors) as ColorTheme).textSecondary,
                        0L, null, null, 0L, 0, 0L, null, null, 16777214
                    )
                    val descriptionModifier = androidx.compose.foundation.layout.a.j(
                        A0.B_2.a(modifier),
                        Dimens.size(12),
                        0.0f,
                        Dimens.size(8),
                        Dimens.size(29),
                        2
                    )
                    // scientificName is passed the value 3 where the name used 1, and false where
                    // the name used true.
                    MappingUtils.a(
                        category.scientificName,
                        descriptionStyle,
                        3,
                        descriptionModifier,
                        false,
                        currentComposer,
                        384,
                        16
                    )
                    // The first p(true) closes the text column node and the second closes the row,
                    // matching the U() calls in reverse order.
                    composerImpl.p(true)
                    composerImpl.p(true)
                    composerImpl.Q(1023815180)
                    // The shimmer is emitted only when enabled is true. It sits after the row,
                    // inside the outer column.
                    if (enabled) {
                        AppHelpers.shimmerScreen(
                            androidx.compose.foundation.layout.c_2.e(
                                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                                Dimens.size(1)
                            ),
                            currentComposer,
                            0
                        )
                    }
                    composerImpl.p(false)
                    // Closes the outer column node opened at the first U().
                    composerImpl.p(true)
                }
                // Both the skip path and the build path return Unit.
                return Unit
            }
        }
    }
}
