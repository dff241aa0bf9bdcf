package loginstate

import android.app.Application

/** The application the login setup ran in. */
object appContextHolder {
    var application: Application? = null
}
