package app.ads3

/** The mediation network a native ad layout is made for. */
enum class MediationType {
    FACEBOOK
}
