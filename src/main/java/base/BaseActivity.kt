package base

import android.os.Bundle
import android.view.View
import ads.config.NativeConfig
import ads.nativead.NativeAdManager
import app.billing.paywall.PaywallUtils
import app.messaging.AdActivity2
import app.prefs.AdConfig

/**
 * Base of the first-open screens (splash, language, onboarding, full-screen native). The Int is
 * the constructor's default mask in the callers' compiled form (BaseActivity(1)); it carries no
 * value. onCreate sets the layout getLayoutId() names, then hands on to bindViewsAndObservers and
 * onCreateContent.
 */
abstract class BaseActivity(@Suppress("UNUSED_PARAMETER") defaultMask: Int = 0) : AdActivity2() {

    abstract fun getLayoutId(): Int

    /** The ad config of the screen; null where the screen has none. */
    open fun getAdConfig(): AdConfig? = null


    open fun bindViewsAndObservers(savedInstanceState: Bundle?) {}

    open fun onCreateContent(savedInstanceState: Bundle?) {}

    /** The language the screen runs in; null: the app's own. */
    open fun getLanguage(): locale.Language? = null

    /** The onboarding screens set their page pager up here (after the views are bound). */
    open fun setupPager(savedInstanceState: Bundle?) {}

    /** The view of [id], or null when the layout has none (the screens check their ids). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findViewById(id: Int): T = super.findViewById<View>(id) as T

    /** The view of [id]; [name] names it in the layout's requirements. */
    fun findRequiredView(id: Int, @Suppress("UNUSED_PARAMETER") name: String): View? = findViewById(id)

    /**
     * The native slot this screen shows the config's ad in, showing what is preloaded under the
     * config's key; null when the screen has none.
     */
    fun NativeConfig?.createAdLoader(): NativeAdManager? = this?.let { config ->
        PaywallUtils.createNativeAdView(
            this@BaseActivity, this@BaseActivity, PaywallUtils.createNativeAdConfig(config.adId, config.canShowAds, config.layoutId)
        ).apply { setPreloadKey(config.preloadKey, config.enablePreload) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        bindViewsAndObservers(savedInstanceState)
        setupPager(savedInstanceState)
        onCreateContent(savedInstanceState)
    }
}
