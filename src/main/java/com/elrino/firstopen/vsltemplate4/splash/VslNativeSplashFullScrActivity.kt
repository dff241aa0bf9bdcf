/*
 * Shows the splash's full-screen native ad. onCreateContent starts NativeSplashAdLoader on the
 * main dispatcher and NativeSplashTimeoutCoroutine in a second coroutine, both in the activity's
 * lifecycle scope. It resets the shared callback, and the Next text opens the main screen with
 * this activity's extras and then finishes.
 */
package com.elrino.firstopen.vsltemplate4.splash

import base.BaseActivity
import locale.Language
import app.onboarding2.ConfigDebugLogger
import app.splash.NativeSplashAdLoader
import app.splash.NativeSplashTimeoutCoroutine
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.elrino.firstopen.R
import language.LanguageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import callback.CallbackRegistry

class VslNativeSplashFullScrActivity : BaseActivity(1) {

    override fun getLayoutId(): Int {
        ConfigDebugLogger.instance.splashConfig().banner
        return R.layout.activity_native_full_screen
    }

    override fun getLanguage(): Language {
        return LanguageManager.instance.current()
    }

    override fun onCreateContent(savedInstanceState: android.os.Bundle?) {
        lifecycleScope.launch(context = Dispatchers.Main) {
            NativeSplashAdLoader(this@VslNativeSplashFullScrActivity)
        }

        lifecycleScope.launch {
            NativeSplashTimeoutCoroutine(this@VslNativeSplashFullScrActivity)
        }

        // The empty lambda overwrites any callback left by an earlier screen, so invoking it while
        // this screen is shown does nothing.
        CallbackRegistry.callback = {
        }

        findViewById<TextView>(R.id.tvNext).setOnClickListener {
            // Next hands the flow on as the splash does without the ad (the app's main screen).
            ConfigDebugLogger.instance.openMainScreen(this, intent.extras)
            finish()
        }
    }
}
