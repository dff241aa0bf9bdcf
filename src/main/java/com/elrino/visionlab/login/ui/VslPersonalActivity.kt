/*
 * Screen that collects a user's personal details and saves them. onBindingInflated redirects to
 * the splash class stored in preferences when no splash config is loaded, then builds the date
 * picker and the LoginController. initData styles the views from the login config, prefills the
 * photo and name from the last signed-in Google account, and records when the screen started.
 * saveUserInfo writes the user to LoginPrefs, and the two log methods time the user's actions.
 */
package com.elrino.visionlab.login.ui

import prefs.LoginPrefs as UserPrefs
import com.elrino.visionlab.login.databinding.VslActivityPersonalInfoBinding as PersonalInfoBinding
import vsl.login.VslLoginConfig as ConfigHolder
import app.user.UserInfo
import controller.LoginController
import loginanalytics.ObjectAdd as EventTracker
import vsl.VslLogin as MappingUtils
import app.ui.base.BaseBindingActivity
import login.ui.ButtonClickListener
import login.ui.DateSetListener
import login.ui.PersonalInfoBindingInflater
import com.elrino.visionlab.login.R
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import java.util.Calendar

class VslPersonalActivity :
    BaseBindingActivity<PersonalInfoBinding>(PersonalInfoBindingInflater) {

    var datePickerDialog: DatePickerDialog? = null
    var loginController: LoginController? = null
    var configHolder: ConfigHolder? = null
    var userInfo: UserInfo? = null

    var startTime: Long = 0L
    override fun onBindingInflated() {
        // finish() does not return from this method, so the date picker and controller below are
        // still built after the redirect.
        if (MappingUtils.splashConfig == null) {
            val intent =
                Intent().setClassName(
                    this,
                    UserPrefs.getDefaultInstance().prefs.getString("ARG_KEY_SPLASH_CLASS_NAME", "") ?: ""
                )
            startActivity(intent)
            finish()
        }
        val c: Calendar = Calendar.getInstance()
        val year: Int = c.get(Calendar.YEAR)
        val month: Int = c.get(Calendar.MONTH)
        val day: Int = c.get(Calendar.DAY_OF_MONTH)
        // The picker opens on today's date, and DateSetListener receives the chosen date.
        datePickerDialog =
            DatePickerDialog(this, R.style.DateDialogTheme, DateSetListener(this), year, month, day)
        // A dialog's buttons only exist once it is shown, so their colours are set here; each
        // falls back to opaque black when the config colour is null.
        datePickerDialog?.setOnShowListener {
            datePickerDialog?.getButton(DatePickerDialog.BUTTON_NEGATIVE)?.setTextColor(
                MappingUtils.vslLoginConfig.primaryColor ?: 0xFF000000.toInt()
            )
            datePickerDialog?.getButton(DatePickerDialog.BUTTON_POSITIVE)?.setTextColor(
                MappingUtils.vslLoginConfig.secondColor ?: 0xFF000000.toInt()
            )
        }
        // The lambda finishes this activity; LoginController decides when to call it.
        loginController = LoginController(this) {
            finish()
        }

    }

    override fun initViews() {
        // Each button passes a distinct index, from 0 to 3, to ButtonClickListener: date of birth opens
        // the picker (0), cancel asks to leave (1), skip saves as is (2), submit saves the form (3).
        binding.btnSubmit.setOnClickListener(ButtonClickListener(this, 3))
        binding.btnYear.setOnClickListener(ButtonClickListener(this, 0))
        binding.btnSex.setOnClickListener(ButtonClickListener(this, 2))
        binding.btnOther.setOnClickListener(ButtonClickListener(this, 1))

    }

    override fun initData() {
        // Start of the timer that logSubmitQuestion measures against.
        startTime = System.currentTimeMillis()

        //load ui
        MappingUtils.vslLoginConfig.textPrimaryColor?.let {
            binding.tvTitle.setTextColor(it)
            binding.tvTitleAd.setTextColor(it)
            binding.lbTerms.setTextColor(it)
            binding.etName.setTextColor(it)
            binding.lbPrivacy.setTextColor(it)
            binding.btnSubmit.setTextColor(it)
            binding.tvSubTitle.setTextColor(it)
            binding.btnYear.setTextColor(it)
        }
        MappingUtils.vslLoginConfig.textSecondColor?.let {
            binding.etName.setHintTextColor(it)
            binding.btnSubmit.setHintTextColor(it)
            binding.btnYear.setHintTextColor(it)
            binding.vDivider1.setBackgroundColor(it)
            binding.vDivider2.setBackgroundColor(it)
            binding.vDivider3.setBackgroundColor(it)
        }
        MappingUtils.vslLoginConfig.fontBold?.let {
            binding.tvTitle.typeface = it
            binding.lbTerms.typeface = it
            binding.etName.typeface = it
            binding.lbPrivacy.typeface = it
            binding.btnSubmit.typeface = it
            binding.tvSubTitle.typeface = it
            binding.btnYear.typeface = it
            binding.btnSex.typeface = it
            binding.btnOther.typeface = it
        }
        MappingUtils.vslLoginConfig.fontRegular?.let {
            binding.tvTitleAd.typeface = it
        }
        MappingUtils.vslLoginConfig.primaryColor?.let {
            binding.btnSex.setTextColor(it)
        }
        //load ui

        val account = GoogleSignIn.getLastSignedInAccount(this)
        // account?.photoUrl.toString() gives the text "null" when there is no account or photo,
        // while the name and email stay null.
        userInfo = UserInfo(
            account?.photoUrl.toString(),
            account?.displayName,
            account?.email

        )
        Glide.with(this)
            .load(userInfo?.photoUrl)
            .into(binding.imgUser)
        // The name field is left empty when there is no display name.
        binding.etName.setText(userInfo?.name ?: "")
    }


    /**
     * Measures from TIME_START_LOGIN in the launching intent and logs nothing when that extra is
     * absent or 0. Example: a start of 10000 ms and a current time of 13500 ms give a
     * time_to_action of 3500.
     */
    fun logSignupEvent() {
        val timeStart = intent.getLongExtra("TIME_START_LOGIN", 0L)
        if (timeStart == 0L) return

        EventTracker.logEvent(
            "signup", mapOf(
                "email" to userInfo?.email.toString(),
                "time_to_action" to (System.currentTimeMillis() - timeStart).toInt(),
            )
        )
    }

    /**
     * Unlike logSignupEvent, this measures from startTime set in initData and logs straight to
     * firebaseAnalytics, skipping the event when that is null.
     */
    fun logSubmitQuestion() {
        val timeStart = startTime
        val params: Map<String, Any> = mapOf(
            "time_to_action" to (System.currentTimeMillis() - timeStart).toInt(),
        )
        if (EventTracker.firebaseAnalytics != null) {
            // Only String and Int values are copied into the event bundle
            val bundle = Bundle()
            for ((key, value) in params) {
                when (value) {
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                }
            }
            EventTracker.firebaseAnalytics?.logEvent("submit_question", bundle)
        }
    }

    /**
     * Three steps on the same shared prefs: store the user, mark the session as logged in, then
     * save the credentials with the user's email.
     */
    fun saveUserInfo() {
        UserPrefs.getDefaultInstance().setUserInfo(userInfo)
        UserPrefs.getDefaultInstance().setLoggedIn(true)
        UserPrefs.getDefaultInstance().saveCredentials(userInfo, userInfo?.email)
    }
}
