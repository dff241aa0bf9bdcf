package navigation

import android.app.Activity
import vsl.VslLogin

/** Navigation out of a login screen: to the app's main screen, with the screen login came from. */
class LoginNavigator(private val activity: Activity) {
    fun toMain(source: String?) {
        VslLogin.onNavigate?.invoke(activity, source)
    }
}
