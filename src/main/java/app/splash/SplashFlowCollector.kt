/*
 * Runs the numbers 1 to 10 through SequenceFlow and CollectFlow, with delayedSplashCoroutine as
 * the per-element action, wraps the result with z_2 and a SplashFlowAction, and collects it.
 * Because of cancellable(), collection stops once its coroutine is cancelled.
 */
package app.splash

import actions.SplashFlowAction
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import flows.CollectFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collect
import source.SequenceFlow
import uj.z_2

suspend fun splashFlowCollector(scope: CoroutineScope, activity: SplashActivity) {
    val ticks = SequenceFlow((1..10).asSequence(), 1)
    val perTick = CollectFlow(ticks, { _: Int -> delayedSplashCoroutine(activity, scope) }, 2)
    z_2(perTick, SplashFlowAction(2, null, activity))
        .cancellable()
        .collect()
}
