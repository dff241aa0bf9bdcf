package login.ui

import app.user.Gender
import com.elrino.visionlab.login.databinding.VslActivityPersonalInfoBinding
import com.elrino.visionlab.login.ui.VslPersonalActivity

/** The personal-info screen's binding, as its click and date listeners read it. */
internal fun VslPersonalActivity.getBinding(): VslActivityPersonalInfoBinding = binding

/** The gender held in the screen's user info; null while none is set. */
internal val VslPersonalActivity.gender: Gender?
    get() = userInfo?.gender?.let { name -> Gender.entries.find { it.name.equals(name, ignoreCase = true) } }
