// Stand-in names: firebase-appcheck's token refresh owner (its refresher) and a Google Mobile Ads future result,
// under the shrunk build's names. Plain stand-ins.
package Ce

class TokenRefreshOwner(@JvmField val refresher: Any?)

class FutureResult
