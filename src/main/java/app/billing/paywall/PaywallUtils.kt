package app.billing.paywall

import ads.config.AdUnitConfig
import ads.interstitial.AdUnitIdDouble
import ads.interstitial.AdUnitIdSingle
import ads.interstitial.AdUnitIdTriple
import ads.interstitial.AddItem
import ads.nativead.NativeAdConfig
import ads.nativead.NativeAdManager
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableStateOf
import app.dialog.DialogContent
import androidx.compose.ui.Modifier
import app.setup.BodyContentLambda
import app.setup.ImageBackgroundLambda
import app.setup.ImageLambda
import app.setup.OptionsLambda
import app.setup.PaywallContentLambda
import app.ui2.ComposeLambda
import app.ui2.PackageCardLambda
import billing.BillingActionLambda
import billing.VslBillingViewModel as BillingViewModel
import androidx.lifecycle.LifecycleOwner
import app.onboarding2.ConfigDebugLogger
import kotlin.reflect.KClass
import model.LanguageItem

/**
 * Builders the first-open screens share, and the paywall's composables in their compiled form (arguments, then the
 * composer and the change masks; each restarts through its app.setup / app.ui2 restart lambda).
 */
object PaywallUtils {
    /**
     * The language options for [codes], in that order: each the template config's language of that
     * code, of the screen's model type; codes the config has no language for are left out.
     */
    fun <T : LanguageItem> buildLanguageOptions(
        @Suppress("UNUSED_PARAMETER") context: Context,
        codes: List<Any>,
        type: KClass<T>,
    ): List<T> {
        val known = ConfigDebugLogger.getConfig().languageConfig.listLanguage
            .filterIsInstance(type.java)
        return codes.mapNotNull { code -> known.firstOrNull { it.languageCode == code.toString() } }
    }

    /**
     * A native slot config for [adId] shown in [layoutId]; on when [canShowAds]. One id makes a
     * single-unit config; two or three make the high floor / all-price pair of the first two, as the
     * splash native builds them (NativeSplashAdLoader).
     */
    fun createNativeAdConfig(adId: AddItem, canShowAds: Boolean, layoutId: Int): NativeAdConfig = when (adId) {
        is AdUnitIdSingle -> NativeAdConfig(canShowAds, true, adId.adUnitId, layoutId)
        is AdUnitIdDouble -> AdUnitConfig(adId.adUnitIdHighPriority, canShowAds, true, layoutId, adId.adUnitIdLowPriority)
        is AdUnitIdTriple -> AdUnitConfig(adId.adUnitIdHighPriority, canShowAds, true, layoutId, adId.adUnitIdLowPriority)
    }

    /** The native slot of a screen (its ad is requested when the screen shows it). */
    fun createNativeAdView(context: Context, lifecycleOwner: LifecycleOwner, nativeAdConfig: NativeAdConfig): NativeAdManager =
        NativeAdManager(context, lifecycleOwner, nativeAdConfig)

    /** A size as a Long; a negative size is refused (ui.dialog.Utils.checkNonNegative). */
    @JvmStatic
    fun packSizeToLong(size: Int): Long {
        require(size >= 0) { "Size must be non-negative: $size" }
        return size.toLong()
    }

    /** The paywall screen: DialogContent's paywall kind, its close button shown. */
    @JvmStatic
    internal fun paywallContent(
        viewModel: BillingViewModel, onClose: BillingActionLambda, onContinue: BillingActionLambda, onContinueWithAd: BillingActionLambda,
        onOpenTerms: BillingActionLambda, onOpenPolicy: BillingActionLambda, composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(-1310493617)
        val closeShown = c.cache(false) { mutableStateOf<Any?>(true) }
        DialogContent(viewModel, closeShown, onClose, onContinue, onContinueWithAd, onOpenTerms, onOpenPolicy, 2).invoke(c, changed)
        c.endRestartGroup()?.updateScope(PaywallContentLambda(viewModel, onClose, onContinue, onContinueWithAd, onOpenTerms, onOpenPolicy, changed, 0))
    }

    /** The paywall's offer and packages (PaywallLayoutBody). */
    @JvmStatic
    internal fun paywallLayout(
        changed: Int, composer: Composer, onContinue: BillingActionLambda, onContinueWithAd: BillingActionLambda,
        onOpenTerms: BillingActionLambda, onOpenPolicy: BillingActionLambda, viewModel: BillingViewModel, modifier: Modifier,
    ) {
        val c = composer.startRestartGroup(1207321785)
        compose(c) { PaywallLayoutBody(onContinue, onContinueWithAd, onOpenTerms, onOpenPolicy, viewModel, modifier) }
        c.endRestartGroup()?.updateScope(OptionsLambda(viewModel, modifier, onContinue, onContinueWithAd, onOpenTerms, onOpenPolicy, changed))
    }

    /** The paywall's continue section (ContinueSectionBody). */
    @JvmStatic
    internal fun continueSection(
        changed: Int, composer: Composer, onContinue: BillingActionLambda, onContinueWithAd: BillingActionLambda,
        onOpenTerms: BillingActionLambda, onOpenPolicy: BillingActionLambda, viewModel: BillingViewModel, modifier: Modifier,
    ) {
        val c = composer.startRestartGroup(-523866001)
        compose(c) { ContinueSectionBody(onContinue, onContinueWithAd, onOpenTerms, onOpenPolicy, viewModel, modifier) }
        c.endRestartGroup()?.updateScope(OptionsLambda(modifier, viewModel, onContinue, onContinueWithAd, onOpenTerms, onOpenPolicy, changed))
    }

    /** The continue button (ContinueButtonBody). */
    @JvmStatic
    internal fun continueButton(text: String, color: Long, modifier: Modifier, onContinue: BillingActionLambda, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1742130227)
        compose(c) { ContinueButtonBody(text, color, modifier, onContinue) }
        c.endRestartGroup()?.updateScope(BodyContentLambda(text, color, modifier, onContinue, changed))
    }

    /** The background picture with the close button (ImageBackgroundBody). */
    @JvmStatic
    internal fun imageBackground(
        image: String, overlay: Long, modifier: Modifier, onClose: BillingActionLambda, enabled: Boolean, composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(-91625432)
        compose(c) { ImageBackgroundBody(image, overlay, modifier, onClose, enabled) }
        c.endRestartGroup()?.updateScope(ImageBackgroundLambda(image, overlay, modifier, onClose, enabled, changed))
    }

    /** The offer's picture (BillingImageBody); [size] is a DpSize in its compiled form. */
    @JvmStatic
    fun billingImage(image: String, size: Long, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1913394094)
        compose(c) { BillingImageBody(image, size) }
        c.endRestartGroup()?.updateScope(ImageLambda(image, size, changed))
    }

    /** The benefits (BenefitListBody). */
    @JvmStatic
    fun benefitList(benefits: List<String>, color: Long, modifier: Modifier, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-206358207)
        compose(c) { BenefitListBody(benefits, color, modifier) }
        c.endRestartGroup()?.updateScope(ComposeLambda(benefits, color, modifier, changed, 1))
    }

    /** One benefit (BenefitItemBody). */
    @JvmStatic
    fun benefitItem(text: String, color: Long, modifier: Modifier, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1580012633)
        compose(c) { BenefitItemBody(text, color, modifier) }
        c.endRestartGroup()?.updateScope(ComposeLambda(text, color, modifier, changed, 0))
    }

    /** One package (PackageCardBody); [packageIndex] is its place in the list. */
    @JvmStatic
    fun packageCard(
        onPackageSelected: () -> Unit, isSelected: Boolean, packageIndex: Int, titlePackage: String, unitPackage: String, titleColor: Long,
        label: String?, labelColor: Long, priceColor: Long, currentPrice: String, oldPrice: String, modifier: Any,
        composer: Composer, changed: Int, changed1: Int,
    ) {
        val c = composer.startRestartGroup(700421358)
        compose(c) {
            PackageCardBody(onPackageSelected, isSelected, titlePackage, unitPackage, titleColor, label, labelColor, priceColor,
                currentPrice, oldPrice, modifier as Modifier)
        }
        c.endRestartGroup()?.updateScope(PackageCardLambda(onPackageSelected, isSelected, packageIndex, titlePackage, unitPackage,
            titleColor, label, labelColor, priceColor, currentPrice, oldPrice, modifier, changed, changed1))
    }

    /**
     * [method] of [clazz] called on [receiver] by reflection (the purchase logging's calls into the Play
     * Billing client); null when the method is missing or the call fails.
     */
    fun invokeMethodSafely(clazz: Class<*>?, receiver: Any?, method: java.lang.reflect.Method?, vararg args: Any?): Any? =
        runCatching { method?.invoke(receiver, *args) }.getOrNull()

    /**
     * Calls [obj]'s method [name] taking one [argType] (declared on its class or a superclass, accessible or not) with
     * [arg], and returns the result as a [resultType].
     */
    fun invokeMethodWithArg(obj: Any?, name: String, resultType: Class<*>, argType: Class<*>, arg: Any?): Any? {
        var type: Class<*>? = obj!!.javaClass
        while (type != null) {
            try {
                val method = type.getDeclaredMethod(name, argType)
                method.isAccessible = true
                return resultType.cast(method.invoke(obj, arg))
            } catch (e: NoSuchMethodException) {
                type = type.superclass
            }
        }
        throw NoSuchMethodException("Method " + name + " not found in " + obj.javaClass)
    }
}
