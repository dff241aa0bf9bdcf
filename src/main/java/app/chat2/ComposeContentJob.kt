/*
 * Passes the scope and a ComposeCallbacks built from 13 and both stored handles to X0_2.d.
 */
package app.chat2

import C1.b1_2
import h1.g_2
import ui.ComposeCallbacks
import v1.B_2
import x0.X0_2

class ComposeContentJob(
    private val focusHandle: g_2,
    private val inputController: b1_2
) {

    suspend fun invokeSuspend(scope: B_2) {
        X0_2.d(scope, ComposeCallbacks(13, focusHandle, inputController))
    }
}
