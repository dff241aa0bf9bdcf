// Stands in for Google Sign-In's account store under its shrunk name ld.i_2 (play-services-auth's
// internal zbn): Q(context) is the store; c is the signed-in account it holds (null when none).
package ld

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.zbn

class i_2 private constructor(private val store: zbn) {
    val c: GoogleSignInAccount? get() = store.zbd()

    companion object {
        @JvmStatic
        fun Q(context: Context): i_2 = i_2(zbn.zba(context))
    }
}
