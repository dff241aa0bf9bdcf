package com.elrino.billing.ui.tools

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.apk.signing.ApkSignatureVerifier
import app.vsl.VslCallBackController
import com.elrino.billing.model.VslStyleConfig
import com.elrino.billing.ui.VslBillingActivity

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
        onToolClick = { VslCallBackController.openTool(it.isFeature, it.toolDirection) },
        onCardClick = { VslCallBackController.openTool(it.isFeature, it.bannerDirection) },
        onSettingClick = { VslCallBackController.onSettingClick?.invoke() },
        onBackClick = { VslCallBackController.activityWrapper?.activity?.finish() },
        onPremiumClick = {
            activity.startActivity(Intent(activity, VslBillingActivity::class.java).putExtra("source", "tools"))
        },
    )
}
