// Stand-in names: the shrunk build's names for androidx.compose.runtime's Composer and state types, handed on
// to the real Compose runtime. Kotlin callers import Q0.* for the member names.
@file:Suppress("unused")

package Q0

import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State

typealias m_2 = RealComposer
typealias q_2 = RealComposer
typealias Composer = RealComposer
typealias ComposerImpl = RealComposer
typealias Z_2 = MutableState<Any?>
typealias g0_2 = MutableState<Any?>
typealias MutableStateHolder<T> = MutableState<T>
typealias D_2 = State<Any?>
typealias c0_2 = MutableFloatState
typealias d0_2 = MutableIntState
typealias k0_2 = CompositionLocalMap
typealias y_2 = ProvidableCompositionLocal<Any?>

fun RealComposer.x(): Boolean = skipping
fun RealComposer.canSkip(): Boolean = skipping
fun RealComposer.L() = skipToGroupEnd()
fun RealComposer.Q(key: Int) = startReplaceGroup(key)
fun RealComposer.R(key: Int) = startReplaceableGroup(key)
fun RealComposer.S(key: Int): RealComposer = startRestartGroup(key)
fun RealComposer.r(): ScopeUpdateScope? = endRestartGroup()
fun RealComposer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun RealComposer.end(isNode: Boolean) = p(isNode)
fun RealComposer.G(): Any? = rememberedValue()
fun RealComposer.a0(value: Any?) = updateRememberedValue(value)
fun RealComposer.f(value: Any?): Boolean = changed(value)
fun RealComposer.h(value: Any?): Boolean = changedInstance(value)
fun RealComposer.g(value: Boolean): Boolean = changed(value)
fun RealComposer.c(value: Float): Boolean = changed(value)
fun RealComposer.c(value: Int): Boolean = changed(value)
fun RealComposer.c(value: Long): Boolean = changed(value)
fun RealComposer.d(value: Int): Boolean = changed(value)
/** apply(value, setter): a layout node property written through its setter. */
@Suppress("UNCHECKED_CAST")
fun RealComposer.b(value: Int, setter: Function2<*, *, *>) = apply(value, setter as Any?.(Int) -> Unit)
fun <T> RealComposer.k(local: CompositionLocal<T>): T = consume(local)
fun RealComposer.m(): CompositionLocalMap = currentCompositionLocalMap
fun RealComposer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
fun <T> RealComposer.l(factory: () -> T) = createNode(factory)
fun RealComposer.d0() = useNode()
fun RealComposer.U() = startReusableNode()
fun RealComposer.w(): Boolean = defaultsInvalid
fun RealComposer.N() = startDefaults()
fun RealComposer.q() = endDefaults()
val RealComposer.O: Boolean get() = inserting
val RealComposer.P: Int get() = compoundKeyHash

/** The restart block a scope runs on recomposition: `scope.d = block`. */
var ScopeUpdateScope.d: (RealComposer, Int) -> Unit
    get() = throw UnsupportedOperationException()
    set(block) = updateScope(block)

/** The same restart block under its longer shrunk name (`scope.updateBlock = block`; a (Composer, Int) function). */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.updateBlock: Function2<*, *, *>
    get() = throw UnsupportedOperationException()
    set(block) = updateScope(block as (RealComposer, Int) -> Unit)

/** defaultsInvalid read as a call. */
fun RealComposer.defaultsInvalid(): Boolean = defaultsInvalid

val RealComposer.isSkipping: Boolean get() = skipping

/** skipping read as a call. */
fun RealComposer.skipping(): Boolean = skipping

/** A state's value read as a call (decompiled `state.getValue()`). */
fun <T> State<T>.getValue(): T = value

/** The runtime's updateChangedFlags (internal to it): a restart lambda's change mask as the runtime takes it again. */
fun updateChangedFlags(flags: Int): Int = d_2.c0(flags)
