package login.ui

import android.app.Dialog
import com.elrino.elvomex.ui.activity.login.LoginActivity

/** The login screen shows no loading dialog while a sign-in is routed, so there is none to dismiss. */
internal val LoginActivity.msdkService: Dialog? get() = null
