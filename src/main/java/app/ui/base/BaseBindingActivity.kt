/*
 * Gives activities a view binding from the constructor's factory and sets the display language.
 * Before the base context is attached, the saved language code is turned into a Locale and applied
 * to a new configuration context. onCreate turns on edge-to-edge, sets the binding's root as
 * content and styles the window and system bars. It then calls onBindingInflated, initViews and
 * initData in that order, so each hook can use binding.
 */
package app.ui.base

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import app.api.WindowAttributesHelper
import app.data.AppContainer
import app.messaging.AdActivity2
import app.ui.binding.AppBinding
import app.util.AppHelpers
import app.util.EdgeToEdgeHelper
import java.util.Locale

abstract class BaseBindingActivity<B : AppBinding>(val bindingFactory: (LayoutInflater) -> B) : AdActivity2() {

    val transparentBars = true
    val edgeToEdge = true

    lateinit var binding: B

    final override fun attachBaseContext(newBase: Context?) {
        if (newBase != null) {
            val container = AppContainer.get()
            val prefs = container.prefs
            // A missing or null preference falls back to "en".
            val selectedLanguage = prefs.getString("ARG_KEY_SELECTED_LANGUAGE", "en") ?: "en"
            // Codes like "pt-BR" carry a country part after the dash
            val locale = if (selectedLanguage.contains("-")) {
                // Only the first two parts are used, so "pt-BR" gives Locale("pt", "BR") and any
                // later part is dropped.
                val list = selectedLanguage.split("-")
                Locale(list[0], list[1])
            } else {
                Locale(selectedLanguage)
            }
            // This also changes the default Locale for the whole process, not just this context.
            Locale.setDefault(locale)

            // Copies the current configuration so that only the locale differs in the new context.
            val config = Configuration(newBase.resources?.configuration)
            config.setLocale(locale)
            val context = newBase.createConfigurationContext(config)
            super.attachBaseContext(context)
        } else {
            super.attachBaseContext(newBase)
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enable(this)
        super.onCreate(savedInstanceState)

        // binding is lateinit, so reading it before this assignment throws.
        binding = bindingFactory.invoke(layoutInflater)
        setContentView(binding.root)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Runs only on API 28 (P) and above.
            WindowAttributesHelper.applyAttributes(window.attributes)
        }

        AppHelpers.setSystemBarsAppearance(this, edgeToEdge, transparentBars)
        onBindingInflated()
        initViews()
        initData()
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplied on every focus change, whether focus is gained or lost, with the same two
        // fixed flags as in onCreate.
        AppHelpers.setSystemBarsAppearance(this, edgeToEdge, transparentBars)
    }

    open fun onBindingInflated() {}

    abstract fun initViews()
    abstract fun initData()
}
