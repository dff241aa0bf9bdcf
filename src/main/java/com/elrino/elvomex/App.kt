package com.elrino.elvomex

import android.app.Application
import app.billing.config.BillingRemoteConfig
import app.config.RemoteFlags
import app.firstopen.RemoteFirstOpenTemplate
import app.firstopen2.RemoteFirstOpenVariant
import app.prefs.AdConfig
import app.remoteconfig.TemplateRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Application class. Startup work runs in the androidx.startup initializers
 * (com.elrino.elvomex.startup), so this class only carries what callers use: it is the Context the
 * ads, billing and chatbot code keep, and the Koin container is reached through it.
 */
open class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // The first-open settings and the remote-config stores read their preferences through the
        // app; they are set before any screen (the splash first) reads them.
        AdConfig.context = this
        RemoteFlags.application = this
        TemplateRemoteConfig.application = this
        RemoteFirstOpenTemplate.application = this
        RemoteFirstOpenVariant.application = this
        BillingRemoteConfig.application = this
        // The identify feature's holder (preferences, repositories) that the camera, preview and language
        // change read.
        config.VslIdentifyConfig.init(this)
        // The ad manager keeps the app for the ad networks' start after consent.
        app.ads2.AdManager.getInstance().init(this, app.ads.config.AdConfig())
        // Closing the paywall the first-open flow opened hands the flow on to the app.
        billingconfig.BillingConfig.listener = app.startup.PaywallHandOff(this)
    }

    /**
     * The service API key RemoteConfigStore copied from remote config into the app preferences under
     * "service_api_key"; null until a fetch has stored one.
     */
    suspend fun fetchServiceApiKey(): String? = withContext(Dispatchers.IO) {
        app.prefs2.AppPreferences(this@App).preferences.getString(SERVICE_API_KEY, null)
    }

    companion object {
        const val SERVICE_API_KEY = "service_api_key"

        /** The compiled form Java callers (AppContinuation) use: the app first, then the continuation. */
        @JvmStatic
        suspend fun fetchServiceApiKey(app: App): String? = app.fetchServiceApiKey()
    }
}
