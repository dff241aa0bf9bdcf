/*
 * Hosts the tools screen as an edge-to-edge activity whose Compose content puts VslToolsScreen
 * inside AppScaffold, using a four-weight font family read from VslCallBackController.uiConfig.
 * The view model is built lazily through c the first time viewModel is read. While the activity
 * lives, the shared VslCallBackController.activityWrapper holds a wrapper of it: it is set in
 * onCreate and cleared in onDestroy, so readers of that field see null once the activity is gone.
 */
package com.elrino.billing.ui.tools

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.main.EdgeToEdgeActivity
import app.theme.AppScaffold
import app.viewmodel.VslActivityProvider
import app.viewmodel.VslToolsViewModel
import app.vsl.VslCallBackController
import app.wrapper.ActivityWrapper
import j1.t_2

class VslToolsActivity : EdgeToEdgeActivity(1) {
    // viewModels() in its compiled form: the store, factory and extras come from VslActivityProvider 1, 0, 2.
    @Suppress("UNCHECKED_CAST")
    val c = ViewModelLazy(
        VslToolsViewModel::class,
        VslActivityProvider(this, 1) as () -> ViewModelStore,
        VslActivityProvider(this, 0) as () -> ViewModelProvider.Factory,
        VslActivityProvider(this, 2) as () -> CreationExtras,
    )
    val viewModel: VslToolsViewModel by c

    @Composable
    fun Content() {
        // Resolves the view model so it is created together with the screen
        viewModel
        // Each Font pairs a resource from uiConfig.fontFamily with the weight it serves, so text
        // asking for Bold, SemiBold, Medium or Normal gets the matching file.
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

    /**
     * Starts at t_2.e and then holds whatever setSystemBarColor last received, which
     * getSystemBarColor reports back to EdgeToEdgeActivity.
     */
    var barColor: Long = t_2.e

    override fun getSystemBarColor(): Long = barColor

    override fun setSystemBarColor(color: Long) {
        barColor = color
    }

    /** EdgeToEdgeActivity's content in its compiled form: [Content]. */
    private val content: @Composable () -> Unit = { Content() }

    /**
     * The cast exposes content in its two-argument function form, so the composer and the changed
     * flags can be passed straight through.
     */
    override fun screenContent(changed: Int, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Any?>).invoke(composer, changed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("source")
        // Plain assignment replaces any wrapper set earlier, so the most recently created instance
        // is the one registered.
        VslCallBackController.activityWrapper = ActivityWrapper(this, 27)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the shared field after super.onDestroy keeps the static controller from holding
        // a destroyed activity.
        VslCallBackController.activityWrapper = null
    }
}
