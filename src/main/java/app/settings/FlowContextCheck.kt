package app.settings

import kotlin.coroutines.CoroutineContext
import rj.l0_2
import rj.m0_2
import rj.p_2
import rj.y0_2
import flow.G
import wj.u

/**
 * DefinitionLambda's last kind, moved here from that class-merged file (its lines unchanged): kotlinx.coroutines'
 * SafeCollector context check (a fold over the emitting coroutine's context). Out of the build: SafeCollector,
 * ScopeCoroutine and JobSupport's parent handle are internal to kotlinx-coroutines (no public API to hand on to);
 * the library runs this check itself.
 */
internal fun flowContextCheck(captured: Any, p0: Any?, p1: Any?): Any? = run {
                // Compares each context element with the collector's. Int.MIN_VALUE marks a
                // mismatch, and later increments keep the total negative.
                val count = p0 as Int
                val element = p1 as CoroutineContext.Element
                val key = element.key
                val collectElement = (captured as G).b[key]
                if (key === l0_2.a) {
                    val collectJob = collectElement as m0_2?
                    var emissionParent: m0_2? = null
                    var job: m0_2? = element as m0_2
                    // Walk up the scope coroutines to the job that emits
                    while (job != null) {
                        if (job === collectJob || job !is u<*>) {
                            emissionParent = job
                            break
                        }
                        val parentHandle = y0_2.b.get(job) as p_2?
                        job = parentHandle?.parent
                    }
                    // Emission from any coroutine other than the collector's fails immediately.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                "$emissionParent, expected child of $collectJob" +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The job element is counted only when the collector had a job.
                    if (collectJob != null) count + 1 else count
                } else {
                    if (element !== collectElement) Int.MIN_VALUE else count + 1
                }
}
