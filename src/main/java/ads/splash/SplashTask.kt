/*
 * Runs one splash step picked by an integer kind, as a no-argument function returning Any?. Kind 0
 * reads remote flags and the splash banner config, turns its ad unit ids into a BannerAd and then
 * a banner config, and returns a BannerAdHolder, or null when the flags rule the banner out. Every
 * other kind returns Unit after at most one activity callback. The companion's run builds kind 0,
 * and waitForAds builds kinds 1 to 4.
 */
package ads.splash

import app.config.RemoteFlags as FeatureFlags
import W4.BannerAdConfigDouble
import W4.BannerAdHolder
import app.onboarding2.ConfigDebugLogger
import app.ads2.AdUnitIdParcel
import W4.BannerAdConfigSingle as SparseBitSet
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import app.config.EnableAllAdsFlag
import app.config.FeatureDefaults
import app.config.Show101SplABannerFlag
import app.config.Show101SplABannerHighFlag
import app.config.SplashBannerChangeFlag
import ads.interstitial.AdUnitIdDouble
import ads.interstitial.AdUnitIdSingle
import ads.interstitial.AdUnitIdTriple
import ads.model.BannerAd
import ads.model.NoBannerAd

class SplashTask(private val activity: SplashActivity, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {

        // Builds the splash banner holder, or returns null when no banner is shown.
        if(kind == 0) {

            val flags: FeatureFlags = FeatureDefaults.defaultValue

            // With the change flag on, no banner is built, and adsShown is left untouched, unlike
            // in the two no-banner branches below.
            val bannerAd = if (flags.getStoredBoolean(SplashBannerChangeFlag.instance)) {
                NoBannerAd.instance
            } else {
                if (flags.getStoredBoolean(Show101SplABannerFlag.instance)) {
                    if (flags.getStoredBoolean(EnableAllAdsFlag.instance)) {
                        val splashBanner = ConfigDebugLogger.instance.splashConfig().banner
                        val showHighBanner = flags.getStoredBoolean(Show101SplABannerHighFlag.instance)
                        // With the high flag on, every configured id is used; otherwise only the
                        // last one is. For ids [a, b, c], that gives a triple of all three or a
                        // single of c.
                        val adUnitIdList = if (showHighBanner && flags.getStoredBoolean(EnableAllAdsFlag.instance)) {
                            splashBanner.adUnitIds
                        } else {
                            // An empty id list throws NoSuchElementException here, before the
                            // isEmpty check is reached.
                            listOf(splashBanner.adUnitIds.last())
                        }
                        val adUnitIds = adUnitIdList.toTypedArray()
                        if (adUnitIds.isEmpty()) {
                            throw Throwable("No ad unit id provided")
                        }
                        // Two ids make a double and three make a triple; one id, or four or more,
                        // makes a single from the first id, so with four ids the other three are
                        // dropped.
                        when (adUnitIds.size) {
                            2 -> {
                                BannerAd(AdUnitIdDouble(adUnitIds[0], adUnitIds[1]))
                            }
                            3 -> {
                                BannerAd(AdUnitIdTriple(adUnitIds[0], adUnitIds[1], adUnitIds[2]))
                            }
                            else -> {
                                BannerAd(AdUnitIdSingle(adUnitIds[0]))
                            }
                        }
                    } else {
                        // Marks the activity's adsShown before returning no banner.
                        activity.adsShown.set(true)
                        NoBannerAd.instance
                    }
                } else {
                    activity.adsShown.set(true)
                    NoBannerAd.instance
                }
            }

            // No banner yields a null config, which makes invoke return null.
            val bannerConfig = when(val ad = bannerAd) {
                is NoBannerAd -> {
                    null
                }
                is BannerAd -> {
                    val adUnitId = ad.adUnitId
                    // A triple id becomes a double config of its high and low ids, as the
                    // native splash loaders take it.
                    if (adUnitId is AdUnitIdSingle) {
                        SparseBitSet(AdUnitIdParcel(adUnitId.adUnitId))
                    } else if (adUnitId is AdUnitIdDouble) {
                        // The config takes the low-priority id first, then the high-priority one.
                        BannerAdConfigDouble(adUnitId.adUnitIdLowPriority, adUnitId.adUnitIdHighPriority)
                    } else if (adUnitId is AdUnitIdTriple) {
                        BannerAdConfigDouble(adUnitId.adUnitIdLowPriority, adUnitId.adUnitIdHighPriority)
                    } else {
                        throw Throwable("The ad unit id quantity does not match, please check again!")
                    }
                }
            }

            return if (bannerConfig !== null) {
                BannerAdHolder(activity, activity, bannerConfig)
            } else {
                null
            }
        }

        // Kinds 1 and 5 do nothing, 2 and 6 call onSplashResumed, 3 and 7 call
        // startNextScreenFlow, and 4 or any other value, negatives included, calls
        // logInterSplashComplete.
        when(kind) {
            1 -> {
            }
            2 -> {
                activity.onSplashResumed()
            }
            3 -> {
                activity.startNextScreenFlow()
            }
            4 -> {
                activity.logInterSplashComplete()
            }
            5 -> {
            }
            6 -> {
                activity.onSplashResumed()
            }
            7 -> {
                activity.startNextScreenFlow()
            }
            else -> {
                activity.logInterSplashComplete()
            }
        }
        return Unit
    }

    companion object {
        /** The eager banner step (kind 0). */
        fun run(activity: SplashActivity): Any? = SplashTask(activity, 0)()
    }
}
