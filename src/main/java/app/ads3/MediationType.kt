package app.ads3

import com.google.ads.mediation.facebook.FacebookMediationAdapter

/** The mediation network a native ad layout is made for, known by its adapter class. */
enum class MediationType(val adapterClass: Class<*>) {
    FACEBOOK(FacebookMediationAdapter::class.java)
}
