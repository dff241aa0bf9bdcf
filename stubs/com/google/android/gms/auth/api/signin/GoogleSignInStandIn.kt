// Stand-in for the Google Sign-In service (the account picker behind GoogleSignInClient.signInIntent),
// which is not rebuilt: it answers a sign-in intent as the service would, with one stand-in account.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.common.api.Status

object GoogleSignInStandIn {
    /** The account the stand-in service signs in. */
    @JvmStatic
    val account: GoogleSignInAccount by lazy {
        GoogleSignInAccount.zaa(
            "100000000000000000001", "stand-in-id-token", "plant.lover@example.com", "Plant Lover",
            "Plant", "Lover", null, 4_102_444_800L, "stand-in", emptySet<com.google.android.gms.common.api.Scope>(),
        )
    }

    /**
     * The result data a completed sign-in returns for [signInIntent]: the account and a success
     * status, as GoogleSignIn.getSignedInAccountFromIntent reads them. The account is also kept as
     * the last signed-in one (GoogleSignIn.getLastSignedInAccount).
     */
    @JvmStatic
    fun answer(context: Context, signInIntent: Intent?): Intent {
        zbn.zba(context).zbc(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        return Intent()
            .putExtra("googleSignInAccount", account)
            .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    }

    /** The result data of a sign-in the user cancelled. */
    @JvmStatic
    fun cancelled(): Intent = Intent().putExtra("googleSignInStatus", Status.RESULT_CANCELED)
}
