/*
 * Runs one of twenty-six small bodies picked by caseId. Each body casts argument, target and
 * receiver to the types it needs, so the three values must match the caseId they were built with,
 * or a cast throws. Any caseId outside 0 to 24 runs the else body. Most bodies return Unit; the
 * rest return whatever their last helper call builds.
 */
package app.core

import A0.m0_2

import C1.f1_2
import C1.w0_2

import Q0.V0_2

import android.os.CancellationSignal
import android.view.MotionEvent

import androidx.fragment.app.L_2
import androidx.lifecycle.C_2

import j1.S_2

import java.util.concurrent.CancellationException

import k3.B_2
import k3.D_2
import k3.G
import k3.K_2

import paging2.E_2
import paging2.F_2

import rj.H0_2

import t0.H

import u0.n0_2
import u0.o0_2
import u0.s0_2
import u0.t0_2

import v0.g0_2

import x0.Q_2
import x0.V_2
import x0.Z0_2
import x0.u
import x0.v0_2
import x0.y0_2

import z1.N_2
import z1.O_2

/**
 * Several small lambda bodies sharing one class; [caseId] selects the body that runs.
 */
class SwitchLambda(val caseId: Int, val target: Any?, val receiver: Any?) : (Any?) -> Any? {
	override fun invoke(argument: Any?): Any? {
		return when (caseId) {
			0 -> {
				// Cases 0 and 9 have the same shape and differ only in where zIndex comes from:
				// here it is read from the ZIndexNode receiver.
				val scope = argument as N_2
				val zIndex = (receiver as ZIndexNode).zIndex
				val placeable = target as O_2
				val position = com.facebook.appevents.i_2.c(0, 0)
				// N_2.a runs before e0, so the placeable is handed to the scope first and then
				// given its position and zIndex.
				N_2.a(scope, placeable)
				placeable.e0(W1.h_2.c(position, placeable.e), zIndex, null)
				Unit
			}
			1 -> {
				val result = argument as C.a
				// A result code of -1 goes on to the client with both result fields. Any other
				// value finishes the L_2 receiver instead.
				if (result.a == -1) {
					val client = (target as com.facebook.login.s_2).i()
					com.facebook.internal.f_2.k()
					client.j(com.facebook.r_2.i, result.a, result.b)
				} else {
					(receiver as L_2).finish()
				}
				Unit
			}
			2 -> {
				val scope = argument as N_2
				val layerBlock = (receiver as j1.n_2).n
				// Cases 2 and 3 pass the same constant arguments and differ only in which receiver
				// supplies the layer block.
				N_2.h(scope, target as O_2, 0, layerBlock, 4)
				Unit
			}
			3 -> {
				val scope = argument as N_2
				val layerBlock = (receiver as S_2).D
				N_2.h(scope, target as O_2, 0, layerBlock, 4)
				Unit
			}
			4 -> {
				val builder = argument as K_2
				val animBuilder = k3.b.g
				val anim = k3.d_2()
				// Both fields are set to -1 before animBuilder runs, so any field it leaves alone
				// is copied into options as -1.
				anim.a = -1
				anim.b = -1
				animBuilder.invoke(anim)
				val options = builder.a
				options.g = anim.a
				options.h = anim.b
				val destination = target as B_2
				if (destination is D_2) {
					val iterator = c0.e_2.B(destination).iterator()
					// Walks the entries until one equals the b_3 of controller.f(). If the
					// iterator runs out first, builder.a is called once and the loop stops.
					do {
						val hasNext = iterator.hasNext()
						val controller = receiver as G
						if (!hasNext) {
							builder.a(com.bumptech.glide.c_2.A(controller.h()).f, k3.b.h)
							break
						}
						val current = iterator.next() as B_2
						val currentEntry = controller.f()
					} while (current != currentEntry?.b_3)
				}
				Unit
			}
			5 -> {
				argument as Q0.G
				val controller = target as G
				val owner = receiver as C_2
				// Does nothing when this owner is already stored. Otherwise the observer is
				// removed from the old owner's lifecycle, if there is one, and added to the new
				// owner, so it is never left registered with both.
				if (owner != controller.o) {
					val currentOwner = controller.o
					val observer = controller.s
					if (currentOwner != null) {
						val lifecycle = currentOwner.lifecycle
						lifecycle?.b(observer)
					}
					controller.o = owner
					owner.lifecycle.a(observer)
				}
				l3.t_2(0)
			}
			6 -> {
				argument as Q0.G
				val state = target as V0_2
				val entry = receiver as l3.i_2
				m0_2(6, state, entry)
			}
			7 -> {
				val loadStates = argument as n3.l_2?
				val base = loadStates?.d ?: E_2.f
				val other = loadStates?.e
				val loadType = target as F_2
				val newState = n3.D_2.c
				// Only one of the three slots in the copy gets newState, picked by ordinal. For
				// example, ordinal 1 fills the second slot. An ordinal above 2 throws.
				val updated = when (loadType.ordinal) {
					0 -> E_2.a(base, newState, null, null, 6)
					1 -> E_2.a(base, null, newState, null, 5)
					2 -> E_2.a(base, null, null, newState, 3)
					else -> throw Kh.l_2(0)
				}
				h0.c_2.c(receiver as h0.c_2, loadStates, updated, other)
			}
			8 -> {
				val error = argument as Throwable?
				val completer = target as b2.h_2
				// A null error completes with the receiver's y() value. A CancellationException
				// marks the completer with d. Any other error is passed to completer.b.
				if (error != null) {
					if (error is CancellationException) {
						completer.d = true
						val future = completer.b
						// The a, b and c references are cleared only when cancel(true) on the
						// stored future succeeds. If it fails, they stay set even though d is
						// already true.
						if (future != null && future.b.cancel(true)) {
							completer.a = null
							completer.b = null
							completer.c = null
						}
					} else {
						completer.b(error)
					}
				} else {
					completer.a((receiver as rj.K_2).y())
				}
				Unit
			}
			9 -> {
				val scope = argument as N_2
				val zIndex = (receiver as t0.r_2).c.i()
				val placeable = target as O_2
				val position = com.facebook.appevents.i_2.c(0, 0)
				N_2.a(scope, placeable)
				placeable.e0(W1.h_2.c(position, placeable.e), zIndex, null)
				Unit
			}
			10 -> {
				val segment = argument as o0_2
				val scope = target as t0.j_2
				val initial = segment.c()
				val sizes = scope.d
				val initialState = sizes.e(initial) as V0_2?
				val initialSize: Long = if (initialState != null) (initialState.value as W1.j_2).a else 0L
				val targetState = sizes.e(segment.a()) as V0_2?
				var targetSize = 0L
				if (targetState != null) {
					targetSize = (targetState.value as W1.j_2).a
				}
				val transform = (receiver as t0.i_2).b.value as H?
				if (transform != null) {
					val spec = transform.b.invoke(W1.j_2(initialSize), W1.j_2(targetSize)) as u0.z_2?
					if (spec != null) {
						// A non-null spec from the transform wins. When the transform or its
						// result is null, the body falls through to the default built by u0.d_2.r.
						return spec
					}
				}
				u0.d_2.r(0.0f, null, 7)
			}
			11 -> {
				argument as Q0.G
				val state = target as u0.H
				val items = state.a
				val entry = receiver as u0.E_2
				items.b(entry)
				// The entry is added to items before the flag is set, so whatever reads the flag
				// already sees the new entry.
				state.b.value = true
				m0_2(8, state, entry)
			}
			12 -> {
				argument as Q0.G
				val start = rj.F_2.UNDISPATCHED
				val animation = receiver as t0_2
				val block = s0_2(animation, null)
				rj.G.y(target as wj.c_2, null, start, block, 1)
				l3.t_2(1)
			}
			13 -> {
				argument as Q0.G
				val parent = target as t0_2
				val children = parent.j
				val child = receiver as t0_2
				// The child is added to parent.j before m0_2 is built from the same pair.
				children.add(child)
				m0_2(9, parent, child)
			}
			14 -> {
				argument as Q0.G
				val parent = target as t0_2
				val child = receiver as n0_2
				m0_2(10, parent, child)
			}
			15 -> {
				val drawScope = argument as B1.I_2
				drawScope.a()
				// Cases 15 and 16 make the same call with the same constants. Case 15 passes the a
				// field of its j1.G target; case 16 passes its target directly.
				l1.d_2.B(drawScope, (target as j1.G).a, receiver as j1.o_2, 0.0f, null, 60)
				Unit
			}
			16 -> {
				val drawScope = argument as B1.I_2
				drawScope.a()
				l1.d_2.B(drawScope, target as j1.i_2, receiver as j1.o_2, 0.0f, null, 60)
				Unit
			}
			17 -> {
				argument as Throwable?
				val request = receiver as z0.h_2
				(target as z0.i_2).b(request)
				Unit
			}
			18 -> {
				val scope = argument as N_2
				val scrollState = receiver as g0_2
				// The value read from x is negated before it is scaled by D0() and passed through
				// Zh.c_2.b. For example, a read of 10 with D0() of 1 gives b applied to -10.
				val offset = -(scrollState.x.d() as Number).toFloat()
				val y = Zh.c_2.b(scrollState.D0() * offset)
				N_2.h(scope, target as O_2, y, null, 12)
				Unit
			}
			19 -> {
				val event = argument as MotionEvent
				val actionMasked = event.actionMasked
				val filter = receiver as v1.t_2
				// Action 0 stores 2 in a_3 if the filter handled the event and 3 if not. For every
				// other action the filter still runs, but its result is dropped.
				if (actionMasked == 0) {
					val handled = filter.onTouchEvent.invoke(event) as Boolean
					(target as Be.g_2).a_3 = if (handled) 2 else 3
				} else {
					filter.onTouchEvent.invoke(event)
				}
				Unit
			}
			20 -> {
				argument as Throwable?
				((target as g0.a).b_3 as S0.d_2).m(receiver as x0.h_2)
				Unit
			}
			21 -> {
				val change = argument as v1.p_2
				val tracker = target as Hd.m_2
				com.bumptech.glide.d_2.g(tracker, change)
				val key = w0_2.q
				val node = receiver as x0.L_2
				val maxVelocity = (B1.f_2.i(node, key) as f1_2).e()
				val maximum = fc.a.h(maxVelocity, maxVelocity)
				// The check uses "not greater than zero", so a NaN component also fails it, not
				// just zero or negative values. The message is passed to fc.a.G.
				if (!(W1.o_2.b(maximum) > 0.0f) || !(W1.o_2.c(maximum) > 0.0f)) {
					fc.a.G("maximumVelocity should be a positive value. You specified=" + W1.o_2.g(maximum))
				}
				val maximumX = W1.o_2.b(maximum)
				val xTracker = tracker.b as w1.b
				val velocityX = xTracker.b(maximumX)
				val maximumY = W1.o_2.c(maximum)
				val yTracker = tracker.c as w1.b
				val velocity = fc.a.h(velocityX, yTracker.b(maximumY))
				// The buffers and counters of both axis trackers and tracker.a_3 are reset right
				// after the velocity is read, so the next gesture starts with no samples.
				kotlin.collections.r_2.n(xTracker.d, null)
				xTracker.e = 0
				kotlin.collections.r_2.n(yTracker.d, null)
				yTracker.e = 0
				tracker.a_3 = 0L
				val channel = node.t
				if (channel != null) {
					// A NaN component is replaced with 0 before sending. The value reaches the
					// channel only when node.t is non-null.
					val sent = fc.a.h(
						if (W1.o_2.b(velocity).isNaN()) 0.0f else W1.o_2.b(velocity),
						if (!W1.o_2.c(velocity).isNaN()) W1.o_2.c(velocity) else 0.0f
					)
					channel.c(u(sent))
				}
				Unit
			}
			22 -> {
				val delta = (argument as x0.s_2).a
				val node = receiver as Q_2
				// The delta is multiplied by -1 when node.C is set. The Vertical orientation then
				// takes the e component of the result, and any other orientation takes d.
				val scaled = i1.c_2.i(delta, if (node.C) -1.0f else 1.0f)
				val orientation = node.y
				val amount = if (orientation == V_2.Vertical) i1.c_2.e(scaled) else i1.c_2.d(scaled)
				val state = (target as O0.q_2).a
				val scope = state.n
				val consumed = state.e(amount)
				val owner = scope.a
				// The consumed amount goes to owner.j, and owner.k is set to 0.
				owner.j.j(consumed)
				owner.k.j(0.0f)
				Unit
			}
			23 -> {
				val delta = (argument as x0.s_2).a
				// The last argument is 1 for Horizontal and 2 for any other d value.
				val adjusted = if ((receiver as y0_2).d == V_2.Horizontal) {
					i1.c_2.a(delta, 0.0f, 1)
				} else {
					i1.c_2.a(delta, 0.0f, 2)
				}
				val node = (target as v0_2).a
				// g is set to 1 before either branch, so the dispatcher and y0_2.a both see the
				// new value.
				node.g = 1
				val dispatcher = node.b
				// The dispatcher path is used only when a dispatcher exists and either check on
				// a_3 is true. Otherwise the delta is applied through y0_2.a with node.h.
				if (dispatcher != null && (node.a_3.d() || node.a_3.c())) {
					dispatcher.b(adjusted, node.g, node.j)
				} else {
					y0_2.a(node, node.h, adjusted, 1)
				}
				Unit
			}
			24 -> {
				(argument as Number).toLong()
				val node = target as Z0_2
				val pending = node.e
				// e is zeroed before the callback runs, so the callback gets the whole pending
				// amount once. Anything added to e during the callback is kept for the next call.
				node.e = 0.0f
				@Suppress("UNCHECKED_CAST")
				(receiver as Function1<Float, Any?>).invoke(pending)
				Unit
			}
			else -> {
				argument as Throwable?
				val signal = target as CancellationSignal
				// The signal is cancelled first and the receiver second, whatever the throwable
				// argument holds.
				signal.cancel()
				(receiver as H0_2).cancel(null)
				Unit
			}
		}
	}

}
