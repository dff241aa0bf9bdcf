/*
 * Shows a full-screen native ad during onboarding and decides where the flow goes once the user
 * moves on. onCreateContent constructs NativeFullScrLoader with this activity on the main
 * dispatcher and makes the Next text visible. It routes both the shared CallbackRegistry callback
 * and a tap on Next into openNextScreen. openNextScreen either opens the billing screen or passes
 * a bundle to ConfigDebugLogger.onCreate, and it finishes this activity in both cases.
 */
package com.elrino.firstopen.vsltemplate4.onboarding.reuse

import base.BaseActivity
import locale.Language
import preload.PreloadRegistry
import remoteconfig.AppShutdown
import remoteconfig.RemoteKeys
import app.billing2.BillingManager
import app.bundle.BundleCompat as BundleFactory
import app.onboarding2.ConfigDebugLogger
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.firstopen.R
import language.LanguageManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nativefull.NativeFullScrLoader
import callback.CallbackRegistry

class VslNativeFullScrReuseActivity : BaseActivity(1) {

    override fun getLayoutId(): Int {
        ConfigDebugLogger.instance.splashConfig().banner
        return R.layout.activity_native_full_screen
    }

    override fun getLanguage(): Language {
        return LanguageManager.instance.current()
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        lifecycleScope.launch(Dispatchers.Main) {
            NativeFullScrLoader(this@VslNativeFullScrReuseActivity)
        }
        findViewById<TextView>(R.id.tvNext).visibility = View.VISIBLE
        // Assigning the shared registry property replaces any callback set by an earlier screen.
        // Code outside this activity can then advance the flow by invoking it.
        CallbackRegistry.callback = {
            openNextScreen()
        }
        findViewById<TextView>(R.id.tvNext).setOnClickListener {
            openNextScreen()
        }
        val onBoardingButtonRect = PreloadRegistry.careSourceProvider
        // Nothing preloaded for the full-screen native ad: skip straight to the next screen
        if (!onBoardingButtonRect.store().contains("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") && !onBoardingButtonRect.store()
                .contains("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
        ) {
            openNextScreen()
        }
    }

    fun openNextScreen() {
        // FLOW is matched by substring, so a value such as "x_after_onboarding" still selects the
        // billing branch. That branch is taken unless BillingManager reports isAcknowledging as
        // true.
        val type = AppShutdown.remoteConfig.getRemoteString(RemoteKeys.FLOW)
        val config = ConfigDebugLogger.instance
        if (type.contains("after_onboarding") && !BillingManager.getInstance().isAcknowledging) {
            startActivity(
                Intent(this, VslBillingActivity::class.java).apply {
                    putExtra("source", "after_onboarding")
                })
        } else {
            // Reusing the incoming extras carries values given to this screen on to the next one.
            // The current language code is added under ARG_KEY_SELECTED_LANGUAGE_CODE.
            val bundle = intent.extras ?: BundleFactory.newBundle()
            bundle.putString(
                "ARG_KEY_SELECTED_LANGUAGE_CODE",
                LanguageManager.instance.current().code()
            )
            config.onCreate(this, bundle)
        }
        // This runs after both branches, so this screen closes whichever destination was chosen.
        finish()
    }
}
