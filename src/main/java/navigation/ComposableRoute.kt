/*
 * Holds a set of navigation callbacks and, when invoked as a composable, passes them to c_2.j
 * along with the billing manager's acknowledging flag.
 */
package navigation

import androidx.compose.runtime.Composable

import app.navigation.NavActionLambda
import app.navigation.NavClickHandler
import app.navigation.SettingOrResultAction
import app.billing2.BillingManager

import com.bumptech.glide.c_2

import k3.n_2

import t0.f_2

class ComposableRoute(
    private val onAddLfoNativeDialogStateChange: NavActionLambda,
    private val homeState: NavActionLambda,
    private val settingsState: SettingOrResultAction,
    private val stateProvider: () -> Unit,
    private val onNext: () -> Unit,
    private val onSkip: () -> Unit,
    private val onFinish: NavClickHandler,
){
    @Composable
    operator fun invoke(scope: f_2, entry: n_2) {
        // The two leading nulls come before the callbacks, which go in constructor order, and
        // isAcknowledging is read again on every composition.
        c_2.j(
            null, null,
            onAddLfoNativeDialogStateChange, homeState, settingsState,
            stateProvider, onNext, onSkip, onFinish,
            BillingManager.getInstance().isAcknowledging
        )
    }
}
