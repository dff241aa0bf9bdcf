/*
 * Builds a single zero-argument callable whose result depends on an integer kind fixed at
 * construction: invoke switches on kind, casts target to the type that branch expects and runs
 * that branch's work against it. Depending on the branch, it reads state, builds a helper object,
 * walks a node chain or notifies pending task entries, and returns that branch's value. Nothing is
 * shared between calls except what lives on target itself, so the pairing of kind with the runtime
 * type of target is the only order the code relies on.
 */
package app.dispatch2

import android.content.Context
import app.base.hook.dispatcherOrNull
import app.paths.fileRoot
import app.resources.jarRoot
import com.elrino.reminder.feature.receiver.RescheduleWorker
import java.io.File
import java.net.URI
import plant.garden.data.ModuleComponentH
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Lambda(0) gives arity zero, so callers use it as a Function0; a kind outside 0 through 28 runs
 * the else branch, and a target that does not match its branch's cast throws ClassCastException.
 */
class DispatchLambda(@JvmField val target: Any, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
    0 -> run {
        val holder = target as OffsetLookup
        var result: Any? = null
        // 9205357640488583168L is the packed sentinel of an unset offset
        if ((holder.offsetState.value as app.geometry.PackedOffset).packed != 9205357640488583168L) {
            val state = holder.offsetState
            // resolveAt runs only when the offset is neither the unset sentinel nor invalid; in
            // either of those cases the branch returns null.
            if (!app.geometry.PackedOffset.isInvalid((state.value as app.geometry.PackedOffset).packed)) {
                val packed = (state.value as app.geometry.PackedOffset).packed
                result = holder.resolver.resolveAt(packed)
            }
        }
        result
    }
    1 -> run { val holder = target as app.content2.ContentHolder; app.content3.PageSource(holder) }
    2 -> run { val holder = target as app.resources.ClassPathHolder
    val loader = holder.loader
    // getResources with an empty name lists the class path directories; only file URLs are kept,
    // each paired with holder.root, and jars are found by the manifest scan below.
    val directoryRoots = loader.getResources("").toList().mapNotNull { url ->
        if (url.protocol == "file") holder.root to fileRoot(File(url.toURI())) else null
    }
    val jarRoots = loader.getResources("META-INF/MANIFEST.MF").toList().mapNotNull { url ->
        val manifestUrl = url.toString()
        // Only "jar:file:" URLs that contain "!/" give a jar root. For
        // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF", substring(4, end) yields "file:/a/b.jar".
        val end = if (manifestUrl.startsWith("jar:file:")) manifestUrl.lastIndexOf("!/") else -1
        // URI.create throws IllegalArgumentException on a path that is not a legal URI; jar roots
        // are paired with the shared rootPath, unlike directory roots, which use holder.root.
        if (end != -1) jarRoot(fileRoot(File(URI.create(manifestUrl.substring(4, end)))), holder.root, app.resources.EntryFilter.instance) to app.resources.ClassPathHolder.rootPath else null
    }
    // Directory roots come first in the list, then jar roots in manifest order.
    directoryRoots + jarRoots }
    3 -> run { val holder = target as app.photopicker.PhotoPickerFragment; holder }
    // Kind 4 expects target to be another DispatchLambda whose own target is the fragment; it
    // returns that fragment without invoking the inner lambda.
    4 -> run { val holder = target as app.dispatch2.DispatchLambda; val instance = holder.target as app.photopicker.PhotoPickerFragment; instance }
    5 -> run { val holder = target as app.util.lazy.LazyHolder
    val source = holder.source
    // A null value fails with IllegalArgumentException before resolve is called, so resolve never
    // receives an uninitialized value.
    val value = holder.value ?: throw IllegalArgumentException("Value should be initialized")
    source.resolve(holder, value) }
    6 -> run {
        do {
            // The whole pass repeats while TaskHolder.drain returns true, and the branch then
            // returns Unit.
            val holder = target as app.tasks.TaskHolder
            synchronized(holder.entries) {
                // The notifying flag is read and set under the entries lock, so a nested call
                // skips the pass instead of starting a second one; the finally block clears it
                // even if a callback throws.
                if (!holder.notifying) {
                    holder.notifying = true
                    try {
                        val entries = holder.entries
                        val size = entries.size
                        if (size > 0) {
                            val content = entries.content
                            var index = 0
                            do {
                                val entry = content[index] as app.tasks.TaskEntry
                                val pending = entry.pending
                                val elements = pending.elements
                                val metadata = pending.metadata
                                // Groups run from 0 to metadata.size minus two, so the last
                                // metadata entry is never scanned; a one-entry array gives -1 and
                                // skips the scan.
                                val lastGroup = metadata.size - 2
                                if (lastGroup >= 0) {
                                    var group = 0
                                    while (true) {
                                        var slots = metadata[group]
                                        // skip groups of eight slots that hold no element
                                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                            // For a group before the last, group minus lastGroup
                                            // is negative, its inverse is non-negative and the
                                            // shift yields 0, so count is 8; at the last group
                                            // 0.inv() is -1, the shift yields 1 and count is 7,
                                            // which stops the scan.
                                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                                            for (slot in 0 until count) {
                                                // A slot whose low byte is below 128 holds an
                                                // element at group times 8 plus slot, so slot 3 of
                                                // group 2 is element 19; the shift by 8 brings the
                                                // next slot into the low byte.
                                                if ((slots and 0xFFL) < 128L) {
                                                    val elementIndex = (group shl 3) + slot
                                                    entry.onChanged.invoke(elements[elementIndex])
                                                }
                                                slots = slots shr 8
                                            }
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                // pending is cleared once its callbacks have run, so an element is
                                // reported at most once per pass.
                                pending.clear()
                            } while (++index < size)
                        }
                    } finally {
                        holder.notifying = false
                    }
                }
            }
        } while (app.tasks.TaskHolder.drain(target as app.tasks.TaskHolder))
        Unit
    }
    // True only when the node exists, is attached and a popup content size has been set.
    7 -> run { val holder = target as app.base.state.MeasureHolder; run { val node = app.base.state.MeasureHolder.node(holder); node != null && node.isAttached && holder.popupContentSize != null } }
    8 -> run { val holder = target as androidx.lifecycle.v0_2; androidx.lifecycle.i0_2.k(holder) }
    9 -> run { val holder = target as app.coroutine2.ElementHolder; holder }
    10 -> run { val holder = target as app.playback.GraphicsOwner
    var instance = holder.graphics
    // The cache is created once and stored on holder; its value is reset and refilled from the
    // host's graphicsContext only while it is null.
    if (instance == null) {
        instance = app.playback.GraphicsCache()
        holder.graphics = instance
    }
    if (instance.value == null) {
        val graphicsContext = (app.nodes.NodeSupport.requireHost(holder) as app.host.HostView).graphicsContext
        instance.reset()
        instance.value = graphicsContext
    }
    instance }
    11 -> run { val holder = target as app.scrcpy.ModuleHolder; app.drawable.DrawableCallbackAdapter(holder, 1) }
    12 -> run { val holder = target as app.nv.NavHolder
    app.nv.NavigatorHolder() }
    13 -> run { val holder = target as String; app.nv.UriRoute(holder) }
    14 -> run { val holder = target as app.inject.ResolverHolder; holder.resolve(null, app.prefs2.AppPreferences::class, null) }
    15 -> run { val holder = target as Context; app.apk.signing.ApkSignatureVerifier.createImageLoader(holder) }
    16 -> run { val holder = target as app.ads2.ProgressHolder; holder.post(app.ads2.ProgressRunnable(holder, 3)); Unit }
    17 -> run { val holder = target as app.dispatch3.PagingHolder
    // Only the first buffered event is checked; it is returned when it is a RefreshPage of kind
    // REFRESH, and null otherwise, including when there are no events.
    val event = ((holder.source.state as app.flowstate.StateBox).content as app.dispatch3.PageBuffer).events().firstOrNull() as app.dispatch3.PageEvent?
    if (event is app.dispatch3.RefreshPage && event.kind == app.dispatch3.PagingKind.REFRESH) event else null }
    18 -> run { val holder = target as app.receiver3.AppBridge; holder.flow.offer(Unit); Unit }
    19 -> run { val holder = target as RescheduleWorker; (holder.container().registry as app.registry.ScopeTable).rootScope.resolve(null, ModuleComponentH::class, null) }
    // The counter moves up by one only while count equals its current value, so once it has moved,
    // further calls do nothing until count catches up.
    20 -> run { val holder = target as app.receiver2.TimerHolder; if (holder.count == holder.counter.current()) { holder.counter.set(holder.counter.current() + 1) }; Unit }
    21 -> run { val holder = target as app.params.Parameters; "| >> parameters $holder " }
    22 -> run { val holder = target as app.work.WorkScope; holder.coroutineContext.dispatcherOrNull() }
    23 -> run { val holder = target as app.base.hook.TimerState
    val source = holder.flow
    // With no flow, elapsed is reset to 0 rather than kept.
    holder.elapsed = if (source != null) (source.elapsedState.value as Number).toLong() else 0L
    Unit }
    24 -> run { val holder = target as app.device3.ScopeHolder; holder.current }
    25 -> run { val holder = target as app.device3.ScopeOwner; holder.currentState() }
    // Runs onAction and always reports true.
    26 -> run { val holder = target as app.media.StateHolder; holder.onAction.invoke(); true }
    27 -> run traversal@{
        val holder = target as app.media.NodeHolder
        // The search walks the chain from head for the first DrawNode, expanding delegating nodes;
        // pending stacks extra matching delegates so they are visited after the current one.
        var node: app.chain.ChainNode? = holder.head
        var pending: app.collections.NodeVector? = null
        var found: Boolean
        // 0x400 is the kind bit of the nodes searched for
        while (true) {
            val mode = app.base.intro.RequestMode.DEFAULT
            // Once the chain is exhausted, the search moves on to the descendants of head, which
            // must be attached, using branches as a stack of subtrees taken last in, first out.
            if (node == null) {
                val root = holder.head
                if (!root.isAttached) {
                    throw IllegalStateException("visitChildren called on an unattached node")
                }
                val branches = app.collections.NodeVector(arrayOfNulls<app.chain.ChainNode>(16))
                val child = root.child
                if (child == null) {
                    app.nodes.NodeSupport.addChildren(branches, root)
                } else {
                    branches.add(child)
                }
                while (branches.isNotEmpty()) {
                    var current: app.chain.ChainNode? = branches.removeAt(branches.size - 1) as app.chain.ChainNode
                    // A subtree whose childKinds lack the bit is not walked itself; only its
                    // children are queued.
                    if ((current!!.childKinds and 0x400) == 0) {
                        app.nodes.NodeSupport.addChildren(branches, current)
                        continue
                    }
                    while (current != null) {
                        if ((current.kinds and 0x400) != 0) {
                            var nested: app.collections.NodeVector? = null
                            var visiting: app.chain.ChainNode? = current
                            while (visiting != null) {
                                if (visiting is app.base.intro.DrawNode) {
                                    // The first DrawNode ends the whole branch: an enabled one
                                    // keeps its state, otherwise requestState is called with the
                                    // default mode.
                                    return@traversal if (visiting.state.enabled) app.base.intro.DrawNodeSupport.keepState(visiting) else app.base.intro.DrawNodeSupport.requestState(visiting, 7, mode)
                                }
                                if ((visiting.kinds and 0x400) != 0 && visiting is app.nodes.ChainDelegate) {
                                    var delegate = visiting.delegate
                                    var matches = 0
                                    while (delegate != null) {
                                        if ((delegate.kinds and 0x400) != 0) {
                                            // With one matching delegate the walk moves straight
                                            // to it; from the second match on, the node held so
                                            // far and every further match go onto the nested
                                            // stack, to be popped after the loop.
                                            if (++matches == 1) {
                                                visiting = delegate
                                            } else {
                                                if (nested == null) {
                                                    nested = app.collections.NodeVector(arrayOfNulls<app.chain.ChainNode>(16))
                                                }
                                                if (visiting != null) {
                                                    nested.add(visiting)
                                                    visiting = null
                                                }
                                                nested.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (matches == 1) {
                                        continue
                                    }
                                }
                                visiting = app.nodes.NodeSupport.popOrNull(nested)
                            }
                            // If one matching node's chain holds no DrawNode, the rest of this
                            // chain is dropped and the next branch is taken.
                            break
                        }
                        current = current.child
                    }
                }
                // Finding no DrawNode anywhere yields false.
                found = false
                break
            }
            if (node is app.base.intro.DrawNode) {
                found = if (node.state.enabled) app.base.intro.DrawNodeSupport.keepState(node) else app.base.intro.DrawNodeSupport.requestState(node, 7, mode)
                break
            }
            if ((node.kinds and 0x400) != 0 && node is app.nodes.ChainDelegate) {
                var delegate = node.delegate
                var matches = 0
                while (delegate != null) {
                    if ((delegate.kinds and 0x400) != 0) {
                        if (++matches == 1) {
                            node = delegate
                        } else {
                            if (pending == null) {
                                pending = app.collections.NodeVector(arrayOfNulls<app.chain.ChainNode>(16))
                            }
                            if (node != null) {
                                pending.add(node)
                                node = null
                            }
                            pending.add(delegate)
                        }
                    }
                    delegate = delegate.child
                }
                if (matches == 1) {
                    continue
                }
            }
            node = app.nodes.NodeSupport.popOrNull(pending)
        }
        found
    }
    28 -> run { val holder = target as app.media.ScrollHolder
    if (holder.requested.current() > holder.applied.current()) {
        // A target offset is returned only while requested is ahead of applied and either the mode
        // code is not 1 or enabled is true; otherwise the result is null.
        if ((holder.mode.value as app.media.ScrollMode).code != 1 || holder.enabled.value as Boolean) {
            (holder.requested.current() + holder.baseOffset()).toFloat()
        } else null
    } else null }
    else -> run { val local = app.host.HostLocals.UNIT_SCALE
    val holder = target as app.setup2.PermissionHolder
    // The unit scale is read as the node's current local value, then wrapped in a binder and a
    // wrapper before it is stored in slot.
    val scale = app.nodes.NodeSupport.currentValue(holder, local) as app.units.UnitScale
    val owner = app.binding.BinderHolder(scale)
    holder.slot.value = app.base.hook.WrapperHolder(owner)
    Unit }
    }
}
