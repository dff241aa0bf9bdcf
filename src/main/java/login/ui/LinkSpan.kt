/*
 * A text span whose look and click action depend on which public constructor built it. Kind 0
 * holds a LoginActivity, is drawn without underline in the login config's primary colour, and
 * opens a privacy-policy page on click, showing a short toast if no app can open it. Kind 1 holds
 * an AdInstance, keeps the default span styling and does nothing on click.
 */
package login.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import app.ads.AdInstance
import vsl.VslLogin as MappingUtils
import com.elrino.elvomex.ui.activity.login.LoginActivity

/**
 * Private, so kind and target can only be paired through the two constructors below.
 */
public class LinkSpan private constructor(
  public val kind: Int,
  public val target: Any,
) : ClickableSpan() {
  public constructor(activity: LoginActivity) : this(0, activity)

  public constructor(instance: AdInstance) : this(1, instance)

  public override fun onClick(view: View): Unit {
    when(kind) {
      0 -> {
        // Fails early when the login config has not been set.
        MappingUtils.vslLoginConfig
        // The cast holds because kind 0 is set only together with a LoginActivity target.
        val activity = this.target as LoginActivity
        try {
          activity.startActivity(Intent(Intent.ACTION_VIEW,Uri.parse("https://app.example/privacy-policy")))
        }
        catch (e: ActivityNotFoundException) {
          Toast.makeText(activity,"Link error",Toast.LENGTH_SHORT).show()
        }
      }
      1 -> {
        // No click action for this kind.
      }
    }
  }

  public override fun updateDrawState(paint: TextPaint): Unit {
    when(kind) {
      0 -> {
        paint.setUnderlineText(false)
        // The !! throws if the login config has no primary colour set.
        val color = MappingUtils.vslLoginConfig.primaryColor!!
        paint.setColor(color)
      }
      1 -> {
        super.updateDrawState(paint)
      }
    }
  }
}
