package app.ads

/**
 * The ad unit ids the app falls back to when remote config stored none (RemoteFlags' splash
 * interstitial ids read entries 0 and 4). The ad SDKs are stand-ins here, so every slot holds the
 * ad SDK's public sample interstitial unit.
 */
class AdIdStore private constructor(private val config: Config) {

    /** [fallback] is indexed by slot: 0 high-floor normal id ... 4 the "O" variant id. */
    class AdIds(val fallback: List<String>)

    class Config(val ids: AdIds)

    fun getConfig(): Config = config

    companion object {
        private const val SAMPLE_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712"

        @JvmStatic
        val instance: AdIdStore = AdIdStore(Config(AdIds(List(5) { SAMPLE_INTERSTITIAL_ID })))
    }
}
