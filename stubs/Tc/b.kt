// Stand-in: the AdMob mediation InitializationCompleteCallback (play-services-ads, not served) under the shrunk build's
// name.
package Tc

interface b {
    fun onInitializationSucceeded()

    fun onInitializationFailed(error: String)
}
