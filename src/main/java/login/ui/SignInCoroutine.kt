/*
 * Finishes a Google sign-in for the login activity after a one-second suspend, so it must run
 * inside a coroutine. If the confirm-info setting is on and the account's email is not stored yet,
 * it opens the personal-info screen and passes along the login start time and the source extra.
 * Otherwise it loads the stored user and logs "login", or builds and saves a new user from the
 * account and logs "signup". It then updates the store, marks the user as logged in and navigates
 * to main. In both branches it dismisses msdkService if present and finishes the activity.
 */
package login.ui

import android.content.Intent
import android.os.Bundle
import loginanalytics.ObjectAdd as EventLogger
import app.settings3.SettingsDefaults
import app.settings3.ShowConfirmInfoKey
import app.user.UserInfo
import prefs.LoginPrefs as UserStore
import com.elrino.elvomex.ui.activity.login.LoginActivity
import com.elrino.visionlab.login.ui.VslPersonalActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.delay

public suspend fun signInCoroutine(
  activity: LoginActivity,
  account: GoogleSignInAccount,
) {
  delay(1000)
  val loginActivity = activity
  val signInAccount = account
  val userStore = UserStore.instanceHolder
  val accountEmail = signInAccount.email
  // A null email always counts as an unknown user, and the store is then never queried.
  val isKnownUser = accountEmail != null && userStore.getDefaultInstance().findUser(accountEmail) != null
  if (SettingsDefaults.defaults.isEnabled(ShowConfirmInfoKey.instance) && !isKnownUser) {
    val intent = Intent(loginActivity, VslPersonalActivity::class.java)
    intent.putExtra("TIME_START_LOGIN",loginActivity.startTime)
    intent.putExtra("SOURCE_OPEN_LOGIN", loginActivity.getIntent().getStringExtra("KEY_OPEN_LOGIN_FROM_SETTING"))
    loginActivity.startActivity(intent)
  } else {
    val userInfo: UserInfo = if (isKnownUser) {
      // The !! rely on isKnownUser, which is true only for a non-null email whose lookup returned
      // a user; the lookup is run again here.
      userStore.getDefaultInstance().findUser(accountEmail!!)!!.apply {
      val params = mapOf(
        "email" to accountEmail.toString(),
        "time_to_action" to
          (System.currentTimeMillis() - loginActivity.startTime).toInt())
      // The event parameters are copied into a Bundle for Firebase.
      if (EventLogger.analytics != null) {
        val bundle = Bundle()
        // Only String and Int values are copied; any other type would be silently dropped, but
        // both values here are one of the two.
        for ((key, value) in params) {
          if (value is String) {
            bundle.putString(key, value)
          } else if (value is Int) {
            bundle.putInt(key, value)
          }
        }
        EventLogger.analytics?.logEvent("login", bundle)
      }
      }
    } else {
      UserInfo(signInAccount.photoUrl?.toString(), signInAccount.getDisplayName(), accountEmail).apply {
      userStore.getDefaultInstance().saveUser(this, accountEmail)
      EventLogger.logEvent("signup", mapOf(
        "email" to accountEmail.toString(),
        "time_to_action" to
          (System.currentTimeMillis() - loginActivity.startTime).toInt()))
      }
    }
    userStore.getDefaultInstance().updateUser(userInfo)
    userStore.getDefaultInstance().setLoggedIn(true)
    // When the source extra is absent, "FROM_LOGIN" is passed instead.
    loginActivity.navigateToMain(loginActivity, loginActivity.getIntent().getStringExtra("KEY_OPEN_LOGIN_FROM_SETTING") ?: "FROM_LOGIN")
  }
  (loginActivity.msdkService)?.dismiss()
  loginActivity.finish()
}
