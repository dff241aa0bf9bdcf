package plantbinding

import android.view.View

/** A screen with an error layout over its content (app.onboarding.SwitchLambda kind 15 shows the content again). */
class ScreenBinding(val errorLayout: ErrorLayoutBinding, val contentView: View)
