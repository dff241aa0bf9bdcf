package login.ui

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.view.ViewFinder
import com.elrino.visionlab.login.databinding.VslActivityLoginBinding

/**
 * Builds the login screen binding from its layout. Every listed view is required, and the first
 * one found missing stops the build with an exception naming it.
 */
internal object LoginBindingInflater : Function1<LayoutInflater, VslActivityLoginBinding> {
  override fun invoke(p1: LayoutInflater): VslActivityLoginBinding {
    // Inflated with no parent and not attached, so the caller attaches the root. The root must be
    // a ConstraintLayout for the cast below.
    val view = p1.inflate(2131558863, null, false)
    // Id of the view being looked up, reported when it is missing.
    var id = 2131362247
    // The guideline and the second LinearLayout are only checked for presence; neither is passed
    // to the binding.
    if ((ViewFinder.find(2131362247, view) as Guideline?) != null) {
      id = 2131362299
      val firstImage = ViewFinder.find(2131362299, view) as ImageView?
      if (firstImage != null) {
        id = 2131362301
        val secondImage = ViewFinder.find(2131362301, view) as ImageView?
        if (secondImage != null) {
          id = 2131362576
          val firstLayout = ViewFinder.find(2131362576, view) as LinearLayout?
          if (firstLayout != null) {
            id = 2131362578
            if ((ViewFinder.find(2131362578, view) as LinearLayout?) != null) {
              id = 2131363177
              val firstText = ViewFinder.find(2131363177, view) as TextView?
              if (firstText != null) {
                id = 2131363200
                val secondText = ViewFinder.find(2131363200, view) as TextView?
                if (secondText != null) {
                  id = 2131363206
                  val thirdText = ViewFinder.find(2131363206, view) as TextView?
                  if (thirdText != null) {
                    return VslActivityLoginBinding(view as ConstraintLayout, firstImage, secondImage,
                        firstLayout, firstText, secondText, thirdText)
                  }
                }
              }
            }
          }
        }
      }
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
