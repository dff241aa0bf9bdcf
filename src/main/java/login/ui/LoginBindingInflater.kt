/*
 * Inflates the login layout and builds its binding by finding each required child view in a fixed
 * order. Each lookup is nested inside the success of the previous one. Before each lookup, `id` is
 * set to the view about to be sought, so when any lookup returns null the nesting falls through
 * and the thrown exception names that view. The guideline and bottom layout must exist, yet they
 * are not passed to the binding.
 */
package login.ui

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.view.ViewFinder
import com.elrino.visionlab.login.R
import com.elrino.visionlab.login.databinding.VslActivityLoginBinding

internal object LoginBindingInflater : Function1<LayoutInflater, VslActivityLoginBinding> {
  override fun invoke(p1: LayoutInflater): VslActivityLoginBinding {
    // Inflated without a parent and not attached, so the returned view is the layout's own root.
    val view = p1.inflate(R.layout.vsl_activity_login, null, false)
    // Id of the view being looked up, reported when it is missing.
    var id = R.id.guideline_login
    if ((ViewFinder.find(R.id.guideline_login, view) as Guideline?) != null) {
      id = R.id.imv_logo
      val firstImage = ViewFinder.find(R.id.imv_logo, view) as ImageView?
      if (firstImage != null) {
        id = R.id.imv_skip
        val secondImage = ViewFinder.find(R.id.imv_skip, view) as ImageView?
        if (secondImage != null) {
          id = R.id.ll_continue_with_google
          val firstLayout = ViewFinder.find(R.id.ll_continue_with_google, view) as LinearLayout?
          if (firstLayout != null) {
            id = R.id.ll_login_bottom
            if ((ViewFinder.find(R.id.ll_login_bottom, view) as LinearLayout?) != null) {
              id = R.id.tv_app_elvomex
              val firstText = ViewFinder.find(R.id.tv_app_elvomex, view) as TextView?
              if (firstText != null) {
                id = R.id.tv_plant_your_thought
                val secondText = ViewFinder.find(R.id.tv_plant_your_thought, view) as TextView?
                if (secondText != null) {
                  id = R.id.tv_subscribe_plan
                  val thirdText = ViewFinder.find(R.id.tv_subscribe_plan, view) as TextView?
                  if (thirdText != null) {
                    // The root cast requires the layout's top element to be a ConstraintLayout, or
                    // it throws ClassCastException.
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
    // Reached only after a failed lookup; for example, if imv_skip is missing, id still holds
    // imv_skip and the message names it.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
