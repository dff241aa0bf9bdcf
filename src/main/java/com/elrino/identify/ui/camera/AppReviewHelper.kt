package com.elrino.identify.ui.camera

import android.app.Activity

/**
 * The pre-capture review prompt: when a review is due it shows first and [action] runs for a user who
 * rates; [onNext] (the capture) runs in every case. No review prompt is due in this build (the rating
 * flow is the settings' J14), so [onNext] runs straight away.
 */
class AppReviewHelper(val activity: Activity) {
    fun showPrePopupReview(action: () -> Unit, onNext: () -> Unit) {
        onNext()
    }
}
