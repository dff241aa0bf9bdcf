package com.elrino.billing.ui.tools

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.main.EdgeToEdgeActivity
import app.theme.AppScaffold
import app.viewmodel.VslToolsViewModel
import app.vsl.VslCallBackController
import app.wrapper.ActivityWrapper
import j1.t_2

/**
 * Uses edge-to-edge layout; the bar colour comes from t_2.e, and the screen renders inside
 * AppScaffold with fonts taken from the shared UI config.
 */
class VslToolsActivity : EdgeToEdgeActivity(1) {
    private val viewModel: VslToolsViewModel by viewModels()

    @Composable
    override fun Content() {
        // Resolves the view model so it is created together with the screen
        viewModel
        AppScaffold(
            FontFamily(
                Font(VslCallBackController.uiConfig.fontFamily.bold, FontWeight.Bold),
                Font(VslCallBackController.uiConfig.fontFamily.semiBold, FontWeight.SemiBold),
                Font(VslCallBackController.uiConfig.fontFamily.medium, FontWeight.Medium),
                Font(VslCallBackController.uiConfig.fontFamily.regular, FontWeight.Normal),
            ),
            false,
        ) {
            VslToolsScreen(this@VslToolsActivity)
        }
    }

    override var barColor: Long = t_2.e

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("source")
        // Publishes this activity to the shared controller so callbacks can reach it; onDestroy
        // clears it again.
        VslCallBackController.activityWrapper = ActivityWrapper(this, 27)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after destroy so the static field does not keep a finished activity reachable.
        VslCallBackController.activityWrapper = null
    }
}
