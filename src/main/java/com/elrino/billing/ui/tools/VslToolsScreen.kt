package com.elrino.billing.ui.tools

import actions.ActionLambda
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.apk.signing.ApkSignatureVerifier
import com.elrino.billing.model.VslStyleConfig
import com.elrino.billing.ui.VslBillingActivity
import tools.ToolsCallback

/**
 * The tools screen of [activity]: its list with the view model's tools and banner; a tapped tool or the banner
 * goes where its direction says, settings to the app's handler, back closes the screen and premium opens the
 * paywall (source "tools").
 */
@Composable
fun VslToolsScreen(activity: VslToolsActivity) {
    ApkSignatureVerifier.ToolsScreen(
        Modifier,
        activity.viewModel,
        VslStyleConfig(),
        ToolsCallback(1),
        ToolsCallback(2),
        ActionLambda(3),
        ActionLambda(4),
        onPremiumClick = {
            activity.startActivity(Intent(activity, VslBillingActivity::class.java).putExtra("source", "tools"))
        },
    )
}
