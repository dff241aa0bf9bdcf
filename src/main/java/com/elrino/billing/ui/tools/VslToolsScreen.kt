package com.elrino.billing.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.ScreenContentLambda

/** The tools screen of [activity]: its compiled body, ScreenContentLambda kind 0. */
@Composable
fun VslToolsScreen(activity: VslToolsActivity) {
    ScreenContentLambda(activity, 0).invoke(currentComposer, 0)
}
