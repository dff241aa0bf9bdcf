package login.ui

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.view.ViewFinder
import com.elrino.visionlab.login.databinding.VslActivityPersonalInfoBinding
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Builds the personal-info binding. All fourteen views are required and looked up in order, and
 * the build stops at the first one missing.
 */
internal object PersonalInfoBindingInflater : Function1<LayoutInflater,
    VslActivityPersonalInfoBinding> {
  override fun invoke(p1: LayoutInflater): VslActivityPersonalInfoBinding {
    // Inflated with no parent. The root must be a ConstraintLayout for the cast below.
    val view = p1.inflate(2131558864, null, false)
    // Id of the view being looked up, reported when it is missing.
    var id = 2131362178
    val nameInput = ViewFinder.find(2131362178, view) as EditText?
    if (nameInput != null) {
      id = 2131362285
      val circleImage = ViewFinder.find(2131362285, view) as CircleImageView?
      if (circleImage != null) {
        id = 2131363180
        val firstText = ViewFinder.find(2131363180, view) as TextView?
        if (firstText != null) {
          id = 2131363182
          val secondText = ViewFinder.find(2131363182, view) as TextView?
          if (secondText != null) {
            id = 2131363184
            val thirdText = ViewFinder.find(2131363184, view) as TextView?
            if (thirdText != null) {
              id = 2131363185
              val fourthText = ViewFinder.find(2131363185, view) as TextView?
              if (fourthText != null) {
                id = 2131363193
                val fifthText = ViewFinder.find(2131363193, view) as TextView?
                if (fifthText != null) {
                  id = 2131363195
                  val sixthText = ViewFinder.find(2131363195, view) as TextView?
                  if (sixthText != null) {
                    id = 2131363196
                    val seventhText = ViewFinder.find(2131363196, view) as TextView?
                    if (seventhText != null) {
                      id = 2131363210
                      val eighthText = ViewFinder.find(2131363210, view) as TextView?
                      if (eighthText != null) {
                        id = 2131363214
                        val ninthText = ViewFinder.find(2131363214, view) as TextView?
                        if (ninthText != null) {
                          id = 2131363242
                          // These three lookups have no type cast, so a view of any type with the
                          // id is accepted.
                          val firstView = ViewFinder.find(2131363242, view)
                          if (firstView != null) {
                            id = 2131363244
                            val secondView = ViewFinder.find(2131363244, view)
                            if (secondView != null) {
                              id = 2131363245
                              val thirdView = ViewFinder.find(2131363245, view)
                              if (thirdView != null) {
                                // Arguments are positional. Swapping two TextViews still compiles
                                // but binds the wrong views, so the order must match the binding
                                // constructor.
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
    // id is the lookup that failed. getResourceName throws NotFoundException if no resource has
    // that id.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
