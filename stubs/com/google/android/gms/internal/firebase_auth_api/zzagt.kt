// Stand-in for firebase-auth's zzagt (com.google.android.gms.internal.firebase_auth_api, not served): the project's
// reCAPTCHA config; zzc(provider) says whether reCAPTCHA protects that provider (here none).
package com.google.android.gms.internal.firebase_auth_api

class zzagt {
    fun zzc(provider: String): Boolean = false
}
