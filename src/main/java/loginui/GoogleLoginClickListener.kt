package loginui

import android.view.View
import vsl.VslLogin

/** "Continue with Google": starts sign-in through the provider the login screen installed. */
class GoogleLoginClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        VslLogin.googleProvider?.invoke()
    }
}
