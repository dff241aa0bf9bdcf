/*
 * Shows the Google login screen and drives sign-in through the shared VslLogin and FeatureLogin
 * objects. Setup runs in the base class hooks. onBindingInflated builds the Google client,
 * initViews publishes a lambda into VslLogin.googleProvider that launches the sign-in intent, and
 * initData styles the screen from VslLogin.vslLoginConfig, which LoginInitializer sets. The
 * sign-in result returns through signInLauncher, which on success hands the account to
 * signInCoroutine. onDestroy withdraws the lambda, and navigateToMain opens MainActivity and
 * closes this screen.
 */
package com.elrino.elvomex.ui.activity.login

import app.analytics.Analytics
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import login.ui.signInCoroutine
import app.ui.base.BaseBindingActivity
import com.elrino.elvomex.MainActivity
import com.elrino.elvomex.R

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.elrino.visionlab.login.databinding.VslActivityLoginBinding as ActivityLoginBinding
import feature.FeatureLogin
import loginui.GoogleLoginClickListener
import login.ui.LinkSpan
import login.ui.LoginBindingInflater
import login.ui.UnitSupplier
import navigation.LoginNavigator
import prefs.LoginPrefs
import spans.CustomTypefaceSpan
import vsl.VslLogin
import java.util.Locale

class LoginActivity : BaseBindingActivity<ActivityLoginBinding>(LoginBindingInflater) {
    /**
     * Registered in a field initializer, before the activity starts, as the Activity Result API
     * requires. Only RESULT_OK is handled. A null from handleSignInSuccessResult means success,
     * and the coroutine then relies on FeatureLogin.account being set. Otherwise the error is
     * printed and Firebase is signed out. Cancelled results are ignored.
     */
    val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result ->
            if (result.resultCode == RESULT_OK) {
                val loginException = FeatureLogin.handleSignInSuccessResult(result.data)
                if (loginException == null) {
                    lifecycleScope.launch { signInCoroutine(this@LoginActivity, FeatureLogin.account!!) }
                } else {
                    loginException.printStackTrace()
                    FeatureLogin.firebaseSignOut()
                }
            }
        })
    var signInHelper: GoogleSignInClient? = null
    var loginNavigator: LoginNavigator? = null
    var startTime: Long = 0
    /**
     * Does nothing until onBindingInflated has created signInHelper, since the safe call skips a
     * null client.
     */
    private val googleProvider: () -> Unit = {
        signInHelper?.let { signInLauncher.launch(it.signInIntent) }
    }
    override fun onBindingInflated() {
        LoginPrefs.getInstance().prefs.edit()
            .putString("ARG_KEY_SPLASH_CLASS_NAME", "com.elrino.elvomex.ui.activity.splash.SplashActivity") // SplashActivity (firstopen) is not in the build yet
            .apply()
        loginNavigator = LoginNavigator(this)
        val signInOptions = FeatureLogin.buildGoogleSignInOptions()
        signInHelper = GoogleSignIn.getClient(this, signInOptions)
        // When no user id is stored, any existing Google sign-in is signed out.
        val userId = LoginPrefs.getInstance().getUserId()
        if (userId == null) {
            FeatureLogin.signOutGoogle(this, UnitSupplier)
        }
    }

    override fun initViews() {
        with(binding) {
            tvContinueWithGoogle.setOnClickListener(GoogleLoginClickListener())
            tvSkip.setOnClickListener {
                FeatureLogin.handleSkipLogin(this@LoginActivity)
            }
            // Exposes this instance's launcher to VslLogin; onDestroy removes it again.
            VslLogin.googleProvider = googleProvider

            // An enabled callback with an empty body consumes back presses, so back never leaves
            // this screen.
            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses are consumed on this screen
                }
            })
        }
    }

    override fun initData() {
        // Save Start Time
        startTime = System.currentTimeMillis()
        with(binding) {
            imvLogo.setImageDrawable(
                VslLogin.vslLoginConfig.logoApp?.let { resId ->
                    ContextCompat.getDrawable(this@LoginActivity, resId)
                }
            )
            tvAppElvomex.text = VslLogin.vslLoginConfig.appName
            VslLogin.vslLoginConfig.textPrimaryColor?.let {
                tvAppElvomex.setTextColor(it)
            }
            tvAppElvomex.typeface = VslLogin.vslLoginConfig.fontBold
            VslLogin.vslLoginConfig.textPrimaryColor?.let {
                tvPlantYourThought.setTextColor(it)
            }
            tvPlantYourThought.typeface = VslLogin.vslLoginConfig.fontRegular
            val text = getString(R.string.subscribe) + " " + getString(R.string.plan_and_upgrade)
            val style = ""
            val textStyle =
                SpannableStringBuilder(style)
            textStyle.append(text)
            // Searching the string within itself always yields 0 for non-empty text. That matches
            // its position, because text starts with it. Example: with "Subscribe" and "Plan",
            // text is "Subscribe Plan" and this first span covers 0 to 9.
            var startSpan = getString(R.string.subscribe).lowercase(Locale.ROOT)
                .indexOf(getString(R.string.subscribe), 0, true)
            // The !! here and below relies on LoginInitializer having set the colors.
            textStyle.setSpan(
                ForegroundColorSpan(VslLogin.vslLoginConfig.textPrimaryColor!!),
                startSpan,
                startSpan + getString(R.string.subscribe).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textStyle.setSpan(
                CustomTypefaceSpan(VslLogin.vslLoginConfig.fontMedium),
                startSpan,
                startSpan + getString(R.string.subscribe).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Takes the first case-insensitive match in the whole text. In the example the second
            // part is found at 10, so its spans cover 10 to 14. A match inside the first part
            // would move the spans there, and no match gives -1, which setSpan rejects with an
            // exception.
            startSpan = text.lowercase(Locale.ROOT)
                .indexOf(getString(R.string.plan_and_upgrade), 0, true)
            textStyle.setSpan(
                ForegroundColorSpan(
                    VslLogin.vslLoginConfig.primaryColor!!
                ),
                startSpan,
                startSpan + getString(R.string.plan_and_upgrade).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textStyle.setSpan(
                CustomTypefaceSpan(VslLogin.vslLoginConfig.fontBold),
                startSpan,
                startSpan + getString(R.string.plan_and_upgrade).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textStyle.setSpan(
                LinkSpan(this@LoginActivity),
                startSpan,
                startSpan + getString(R.string.plan_and_upgrade).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textStyle.setSpan(
                BackgroundColorSpan(Color.TRANSPARENT),
                startSpan,
                startSpan + getString(R.string.plan_and_upgrade).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // LinkMovementMethod lets the LinkSpan receive taps, and a transparent highlight hides
            // the press color.
            tvSubscribePlan.movementMethod = LinkMovementMethod.getInstance()
            tvSubscribePlan.highlightColor = Color.TRANSPARENT
            tvSubscribePlan.setText(
                textStyle,
                TextView.BufferType.SPANNABLE
            )

        }
    }

    override fun onDestroy() {
        // Identity check, because a newer LoginActivity may already have installed its own lambda,
        // which must not be cleared.
        if (VslLogin.googleProvider === googleProvider) {
            VslLogin.googleProvider = {}
        }
        super.onDestroy()
    }

    fun navigateToMain(context: Context, from: String) {
        // Read from the activity's intent before the local val below shadows the name.
        val isFromSetting = intent.getStringExtra("KEY_OPEN_LOGIN_FROM_SETTING")
        val intent = Intent(this@LoginActivity, MainActivity::class.java)
        // Clears activities above an existing MainActivity and reuses it rather than stacking a
        // new one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("OPEN_FROM_SCREEN", from)
        // The home view event is logged for every entry except opening from settings.
        if (isFromSetting != "FROM_SETTING")
            Analytics.logHomeViewEvent(
                "source" to "splash"
            )
        startActivity(intent)
        finish()
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
