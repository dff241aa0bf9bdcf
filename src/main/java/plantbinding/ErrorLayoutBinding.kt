package plantbinding

import androidx.constraintlayout.widget.ConstraintLayout

/** The error layout of a screen binding (app.onboarding.SwitchLambda kind 15 hides it). */
class ErrorLayoutBinding(val root: ConstraintLayout)
