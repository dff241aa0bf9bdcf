/*
 * Inflates the personal-info layout and builds its binding from the root and fourteen child views,
 * found one after another in a fixed order. Each lookup runs only if every earlier one succeeded.
 * `id` is updated just before each lookup, so a missing view stops the chain and the exception
 * names exactly that view. The views reach the binding constructor in lookup order, which has to
 * match its parameter order.
 */
package login.ui

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.view.ViewFinder
import com.elrino.visionlab.login.R
import com.elrino.visionlab.login.databinding.VslActivityPersonalInfoBinding
import de.hdodenhof.circleimageview.CircleImageView

internal object PersonalInfoBindingInflater : Function1<LayoutInflater,
    VslActivityPersonalInfoBinding> {
  override fun invoke(p1: LayoutInflater): VslActivityPersonalInfoBinding {
    // Inflated with no parent and not attached, so the result is the layout's root view.
    val view = p1.inflate(R.layout.vsl_activity_personal_info, null, false)
    // Id of the view being looked up, reported when it is missing.
    var id = R.id.et_name
    val nameInput = ViewFinder.find(R.id.et_name, view) as EditText?
    if (nameInput != null) {
      id = R.id.img_user
      val circleImage = ViewFinder.find(R.id.img_user, view) as CircleImageView?
      if (circleImage != null) {
        id = R.id.tv_personal_title
        val firstText = ViewFinder.find(R.id.tv_personal_title, view) as TextView?
        if (firstText != null) {
          id = R.id.tv_personal_subtitle
          val secondText = ViewFinder.find(R.id.tv_personal_subtitle, view) as TextView?
          if (secondText != null) {
            id = R.id.et_address
            // The address field is cast only to TextView; an EditText passes this cast too, since
            // EditText extends TextView.
            val thirdText = ViewFinder.find(R.id.et_address, view) as TextView?
            if (thirdText != null) {
              id = R.id.tv_dob
              val fourthText = ViewFinder.find(R.id.tv_dob, view) as TextView?
              if (fourthText != null) {
                id = R.id.tv_personal_skip
                val fifthText = ViewFinder.find(R.id.tv_personal_skip, view) as TextView?
                if (fifthText != null) {
                  id = R.id.tv_personal_cancel
                  val sixthText = ViewFinder.find(R.id.tv_personal_cancel, view) as TextView?
                  if (sixthText != null) {
                    id = R.id.tv_submit
                    val seventhText = ViewFinder.find(R.id.tv_submit, view) as TextView?
                    if (seventhText != null) {
                      id = R.id.tv_terms
                      val eighthText = ViewFinder.find(R.id.tv_terms, view) as TextView?
                      if (eighthText != null) {
                        id = R.id.tv_privacy
                        val ninthText = ViewFinder.find(R.id.tv_privacy, view) as TextView?
                        if (ninthText != null) {
                          id = R.id.v_divider1
                          // The three dividers are kept as plain Views with no cast, so any view
                          // type with these ids is accepted.
                          val firstView = ViewFinder.find(R.id.v_divider1, view)
                          if (firstView != null) {
                            id = R.id.v_divider2
                            val secondView = ViewFinder.find(R.id.v_divider2, view)
                            if (secondView != null) {
                              id = R.id.v_divider3
                              val thirdView = ViewFinder.find(R.id.v_divider3, view)
                              if (thirdView != null) {
                                // The root cast throws ClassCastException unless the layout's top
                                // element is a ConstraintLayout.
                                return VslActivityPersonalInfoBinding(view as ConstraintLayout, nameInput,
                                    circleImage, firstText, secondText, thirdText, fourthText, fifthText,
                                    sixthText, seventhText, eighthText, ninthText, firstView, secondView,
                                    thirdView)
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; id holds the id of that first missing view,
    // e.g. tv_terms if only that one is absent.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
