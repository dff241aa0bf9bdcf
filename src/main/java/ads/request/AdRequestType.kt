package ads.request

/** Why a native slot asks for an ad. */
enum class AdRequestType { DEFAULT, ON_SHOW }
