/*
 * Prepares the login SDK before any screen runs. It builds a VslLoginConfig from app resources,
 * logs its fields and stores it in VslLogin. It also fills the shared holders that LoginActivity
 * later reads: the LoginPrefs preferences and the application reference. Firebase is initialized
 * here, and the login analytics instance is set only when it is still null.
 */
package com.elrino.elvomex.startup

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.elrino.elvomex.R
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import vsl.login.VslLoginConfig as LoginConfig
import debuglog.LoginLogger
import fonts.FontLoader
import loginanalytics.ObjectAdd
import loginstate.appContextHolder
import prefs.LoginPrefs
import vsl.VslLogin

class LoginInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val app = context.applicationContext as Application
        val loginConfig = LoginConfig(
            logoApp = R.drawable.ic_app_login,
            appName = app.getString(R.string.app_name),
            fontRegular = FontLoader.loadFont(R.font.inter_regular, app),
            fontMedium = FontLoader.loadFont(R.font.inter_medium, app),
            fontBold = FontLoader.loadFont(R.font.inter_bold, app),
            textPrimaryColor = app.getColor(R.color.device_white),
            textSecondColor = app.getColor(R.color.black),
            primaryColor = app.getColor(R.color.green),
            secondColor = app.getColor(R.color.green_08),
            loadingRawRes = R.drawable.ic_loading_loggin
        )
        LoginLogger.log("logoApp: ${loginConfig.logoApp}")
        LoginLogger.log("fontRegular: ${loginConfig.fontRegular}")
        LoginLogger.log("fontMedium: ${loginConfig.fontMedium}")
        LoginLogger.log("fontBold: ${loginConfig.fontBold}")
        LoginLogger.log("textPrimaryColor: ${loginConfig.textPrimaryColor}")
        LoginLogger.log("textSecondColor: ${loginConfig.textSecondColor}")
        LoginLogger.log("primaryColor: ${loginConfig.primaryColor}")
        LoginLogger.log("secondColor: ${loginConfig.secondColor}")
        val pref = app.packageName
        // The preferences file is named after the package and kept private. LoginActivity reads
        // and writes through this object, so it must be set before that screen opens.
        LoginPrefs.getInstance().prefs = app.getSharedPreferences(
            pref,
            Context.MODE_PRIVATE
        )

        appContextHolder.application = app

        // Runs before FirebaseAnalytics.getInstance below, so the analytics instance is taken from
        // an initialized default app.
        FirebaseApp.initializeApp(app)

        if (ObjectAdd.firebaseAnalytics == null) {
            ObjectAdd.firebaseAnalytics = FirebaseAnalytics.getInstance(app)
        }

        // LoginActivity reads these colors with non-null assertions, which the resource colors set
        // above satisfy.
        VslLogin.vslLoginConfig = loginConfig

        Log.i(
            "VslLogin_SDK_Version",
            "Using version 1.0.2-alpha05"
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
