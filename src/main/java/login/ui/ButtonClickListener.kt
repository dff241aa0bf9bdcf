/*
 * Routes clicks from the personal-info screen to one action, picked by the integer code given at
 * construction. Code 0 shows the host's date picker dialog and code 1 shows its login controller,
 * each only if present. Code 2 saves the user info, invokes the navigation callback, logs two
 * events and finishes. Any other code first copies the name, address and date of birth from the
 * bound views into the host's user info, then runs the same steps and logs three timed step
 * events.
 */
package login.ui

import android.view.View
import vsl.VslLogin as MappingUtils
import com.elrino.visionlab.login.databinding.VslActivityPersonalInfoBinding
import com.elrino.visionlab.login.ui.VslPersonalActivity
import app.user.Gender
import loginanalytics.ObjectAdd as EventLogger

public class ButtonClickListener(
  private val activity: VslPersonalActivity,
  public val action: Int,
) : View.OnClickListener {
  public override fun onClick(view: View): Unit {
    val host = this.activity
    val selected = this.action

    when(selected) {
      0 -> {
        val dialog = host.datePickerDialog
        dialog?.show()
      }
      1 -> {
        val lc = host.loginController
        lc?.show()
      }
      2 -> {
        host.saveUserInfo()
        MappingUtils.onNavigate?.invoke(host, host.getIntent().getStringExtra("SOURCE_OPEN_LOGIN"))
        host.logSignupEvent()
        host.logSubmitQuestion()
        host.finish()
      }
      else -> {
        val binding = host.getBinding() as VslActivityPersonalInfoBinding
        val trimmedName = binding.nameInput.getText().toString().trim()
        // A blank or whitespace-only name keeps the stored name, but address and dob below are
        // overwritten even when their fields are empty.
        if (trimmedName.length > 0) {
          val info = host.userInfo
          info?.name = (host.getBinding() as VslActivityPersonalInfoBinding).nameInput.getText().toString().trim()
        }
        (host.userInfo)?.address = (host.getBinding() as VslActivityPersonalInfoBinding).addressText.getText().toString()
        (host.userInfo)?.dob = (host.getBinding() as VslActivityPersonalInfoBinding).dobText.getText().toString()
        host.saveUserInfo()
        MappingUtils.onNavigate?.invoke(host, host.getIntent().getStringExtra("SOURCE_OPEN_LOGIN"))
        host.logSignupEvent()
        host.logSubmitQuestion()
        // Milliseconds since the host's start time, truncated to Int and shared by all three step
        // events; for example, start 1000 and now 4500 give 3500.
        val elapsed = (System.currentTimeMillis() - host.startTime).toInt()
        EventLogger.logStep(
          1,elapsed,"name",host.userInfo?.name.toString())
        EventLogger.logStep(
          2,elapsed,"dob",host.userInfo?.dob.toString())
        // A null or unlisted gender is logged as an empty string.
        val genderName = when (host.gender) {
          Gender.MALE -> "male"
          Gender.FEMALE -> "female"
          Gender.OTHER -> "other"
          else -> ""
        }
        EventLogger.logStep(3,elapsed,"gender",genderName)
        host.finish()
      }
    }
  }
}
