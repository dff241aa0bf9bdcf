/*
 * Shows a language picker: it builds a language list ordered around the device language, lets the
 * user pick one, and keeps a Next button enabled only while a pick exists. In each when, the
 * integer variant decides where the list, layout, ad settings and adapter come from. The list and
 * the pick live in one MutableStateFlow. Adapter taps write to it, and lifecycle-scoped collectors
 * push its changes into the adapter and the button. onCreate must reach initContent, which calls
 * super.onCreate before building the ad, the list and the initial state. openNextActivity passes
 * the pick and scroll offset forward as extras, and initContent reads them back.
 */
package app.firstopen.language

import ads.nativead.NativeAdManager
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemListAdapter
import ads.config.NativeConfig
import app.ads3.AdPlacements
import app.prefs.AdConfig
import base.BaseActivity
import app.billing.paywall.PaywallUtils
import app.billing2.BillingManager
import app.config.FeatureDefaults
import app.config.ListLanguageKey
import app.config.RemoteFlags
import app.config2.LanguageConfig
import com.elrino.firstopen.R
import app.firstopen.util.AppConfigurator
import app.firstopen.vsltemplate4.VslTemplate4Ads as VslTemplate1Ads
import model.language.VslTemplate4LanguageModel as VslFOLanguageModel
import app.firstopen.vsltemplate4.VslTemplate4Ads as VslTemplate2Ads
import model.language.VslTemplate4LanguageModel as VslTemplate2LanguageModel
import app.firstopen.vsltemplate4.VslTemplate4Ads as VslTemplate3Ads
import app.firstopen.vsltemplate4.VslTemplate4Ads
import model.LanguageItem
import app.language.LanguageItemAdapter
import app.language4.LanguageAdapter
import app.onboarding2.ConfigDebugLogger
import app.onboarding2.VslTemplate4Config
import app.config.ListLanguageKey as LanguageKeys
import app.config.FeatureDefaults as RemoteConfigHolder
import app.config.RemoteFlags as TemplateRemoteConfig
import app.onboarding2.ConfigDebugLogger as ConfigHolder
import model.language.VslTemplate4LanguageModel as Template3LanguageModel
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import model.language.VslTemplate4LanguageModel

/**
 * Language selection screen shared by the template variants; [variant] selects the template.
 */
abstract class LanguageActivity(
    val variant: Int,
) : BaseActivity(1) {
    /**
     * Built on the first read of adapter through the overridable createAdapter, so a subclass
     * override decides the adapter used everywhere below.
     */
    val adapterLazy: Lazy<ItemListAdapter> = lazy { createAdapter() }
    /**
     * Created only on first read. initContent reads it only when both ad views exist and billing
     * is not acknowledging, so screens that skip the ad never call createTemplateConfig.
     */
    val adLoaderLazy: Lazy<NativeAdManager?> = lazy { createTemplateConfig().createAdLoader() }

    /**
     * Holds the whole screen state. It starts with an empty list and no selection, which keeps
     * Next disabled until a language is chosen or restored. Writes go through update, so each
     * change is a copy of the previous state.
     */
    val messagesState = MutableStateFlow(MessagesState(emptyList(), null))

    /**
     * Read-only view given to observers; only this class writes to messagesState.
     */
    val uiState: StateFlow<MessagesState> = messagesState.asStateFlow()

    /** The LFO1 screen's name for the same state. */
    val languageFlow: StateFlow<MessagesState> get() = uiState

    /**
     * Chosen at construction from variant. Values 1, 2 and 3 have explicit sources; 0 and any
     * other value fall to the else branch. VslTemplate1Ads, VslTemplate2Ads and VslTemplate3Ads
     * are import aliases of VslTemplate4Ads, and ConfigHolder is an alias of ConfigDebugLogger.
     */
    val configLazy: Lazy<LanguageConfig> =
        when (variant) {
            1 -> lazy { VslTemplate2Ads.instance.getLanguageAdConfig().getVslConfig().languageConfig }
            2 -> lazy { ConfigHolder.instance.getVslConfig().languageConfig }
            3 -> lazy { ConfigDebugLogger.holder.getVslConfig().languageConfig }
            else -> lazy { VslTemplate1Ads.instance.getLanguageAdConfig().getVslConfig().languageConfig }
        }

    /**
     * Every branch returns the same config's layoutId, so the layout follows configLazy, and
     * reading it forces that config to load.
     */
    final override fun getLayoutId(): Int =
        when (variant) {
            0 -> configLazy.value.layoutId
            1 -> configLazy.value.layoutId
            2 -> configLazy.value.layoutId
            else -> configLazy.value.layoutId
        }

    /**
     * Each branch calls getLanguageAdConfig on the same class under a different alias, so the
     * result does not depend on variant.
     */
    final override fun getAdConfig(): AdConfig =
        when (variant) {
            0 -> VslTemplate1Ads.instance.getLanguageAdConfig()
            1 -> VslTemplate2Ads.instance.getLanguageAdConfig()
            2 -> VslTemplate3Ads.instance.getLanguageAdConfig()
            else -> VslTemplate4Ads.instance.getLanguageAdConfig()
        }

    /**
     * For every variant this throws IllegalArgumentException, with the given message, if any of
     * the four ids is missing from the layout. It then sends Next clicks to setupTemplate and ties
     * the button's enabled state to whether a language is selected.
     */
    final override fun bindViewsAndObservers(savedInstanceState: Bundle?) {
        when (variant) {
            0 -> {
                require(findViewById<View?>(R.id.recyclerViewLanguageList) != null) {
                    "Require id recyclerViewLanguageList as RecyclerView for activity_language.xml"
                }
                require(findViewById<View?>(R.id.buttonLanguageNext) != null) {
                    "Require id buttonLanguageNext as View for activity_language.xml"
                }
                require(findViewById<View?>(R.id.nativeAdView) != null) {
                    "Require id nativeAdView as FrameLayout for activity_language.xml"
                }
                require(findViewById<View?>(R.id.shimmer_container_native) != null) {
                    "Require id shimmer_container_native as ShimmerFrameLayout for activity_language.xml"
                }
                findViewById<View>(R.id.buttonLanguageNext).setOnClickListener { setupTemplate() }
                // The destructuring takes MessagesState's second component, the selection.
                // distinctUntilChanged updates the button only when the pick flips between none
                // and some. Because the StateFlow replays its current value, the starting state
                // applies at once.
                uiState.map { (_, selected) -> selected != null }.distinctUntilChanged().onEach { enabled ->
                    findViewById<View>(R.id.buttonLanguageNext).apply {
                        isEnabled = enabled
                        alpha = if (enabled) 1f else 0.5f
                    }
                }.launchIn(lifecycleScope)
            }
            // Same checks and button wiring as variant 0.
            1 -> {
                require(findViewById<View?>(R.id.recyclerViewLanguageList) != null) {
                    "Require id recyclerViewLanguageList as RecyclerView for activity_language.xml"
                }
                require(findViewById<View?>(R.id.buttonLanguageNext) != null) {
                    "Require id buttonLanguageNext as View for activity_language.xml"
                }
                require(findViewById<View?>(R.id.nativeAdView) != null) {
                    "Require id nativeAdView as FrameLayout for activity_language.xml"
                }
                require(findViewById<View?>(R.id.shimmer_container_native) != null) {
                    "Require id shimmer_container_native as ShimmerFrameLayout for activity_language.xml"
                }
                findViewById<View>(R.id.buttonLanguageNext).setOnClickListener { setupTemplate() }
                uiState.map { (_, selected) -> selected != null }.distinctUntilChanged().onEach { enabled ->
                    findViewById<View>(R.id.buttonLanguageNext).apply {
                        isEnabled = enabled
                        alpha = if (enabled) 1f else 0.5f
                    }
                }.launchIn(lifecycleScope)
            }
            2 -> {
                require(findViewById<View?>(R.id.recyclerViewLanguageList) != null) {
                    "Require id recyclerViewLanguageList as RecyclerView for activity_language.xml"
                }
                require(findViewById<View?>(R.id.buttonLanguageNext) != null) {
                    "Require id buttonLanguageNext as View for activity_language.xml"
                }
                require(findViewById<View?>(R.id.nativeAdView) != null) {
                    "Require id nativeAdView as FrameLayout for activity_language.xml"
                }
                require(findViewById<View?>(R.id.shimmer_container_native) != null) {
                    "Require id shimmer_container_native as ShimmerFrameLayout for activity_language.xml"
                }
                findViewById<View>(R.id.buttonLanguageNext).setOnClickListener { setupTemplate() }
                // Only this branch goes through setNextButtonEnabled, so overriding that method
                // changes the button for variant 2 alone; the other branches inline the same
                // logic.
                uiState.map { it.selected != null }
                    .distinctUntilChanged()
                    .onEach { setNextButtonEnabled(it) }
                    .launchIn(lifecycleScope)
            }
            else -> {
                require(findViewById<View?>(R.id.recyclerViewLanguageList) != null) {
                    "Require id recyclerViewLanguageList as RecyclerView for activity_language.xml"
                }
                require(findViewById<View?>(R.id.buttonLanguageNext) != null) {
                    "Require id buttonLanguageNext as View for activity_language.xml"
                }
                require(findViewById<View?>(R.id.nativeAdView) != null) {
                    "Require id nativeAdView as FrameLayout for activity_language.xml"
                }
                require(findViewById<View?>(R.id.shimmer_container_native) != null) {
                    "Require id shimmer_container_native as ShimmerFrameLayout for activity_language.xml"
                }
                findViewById<View>(R.id.buttonLanguageNext).setOnClickListener { setupTemplate() }
                uiState.map { (_, selected) -> selected != null }.distinctUntilChanged().onEach { enabled ->
                    findViewById<View>(R.id.buttonLanguageNext).apply {
                        isEnabled = enabled
                        alpha = if (enabled) 1f else 0.5f
                    }
                }.launchIn(lifecycleScope)
            }
        }
    }

    /**
     * Forces adapterLazy, so the first read anywhere creates the adapter.
     */
    val adapter: ItemListAdapter
        get() = adapterLazy.value

    /**
     * Turns Next on at full opacity or off at half opacity.
     */
    open fun setNextButtonEnabled(enabled: Boolean) {
        findViewById<View>(R.id.buttonLanguageNext).apply {
            isEnabled = enabled
            alpha = if (enabled) 1f else 0.5f
        }
    }

    /**
     * Variants 0 to 2 get LanguageItemAdapter with their own number; any other value gets
     * LanguageAdapter(true).
     */
    open fun createAdapter(): ItemListAdapter =
        when (variant) {
            0 -> LanguageItemAdapter(0)
            1 -> LanguageItemAdapter(1)
            2 -> LanguageItemAdapter(2)
            else -> LanguageAdapter(true)
        }

    /**
     * super.onCreate is called only inside initContent, so every path here must reach initContent,
     * or Android rejects the activity for not calling through to super.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        when (variant) {
            3 -> {
                // Variant 3 starts onboarding when debug mode is off or the holder has no
                // VslTemplate4Config, and still goes on to initContent. The cast throws
                // ClassCastException if the holder has a non-null value of another type.
                if (!ConfigDebugLogger.debugEnabled ||
                    (ConfigDebugLogger.holder.value as VslTemplate4Config?) == null
                ) {
                    AppConfigurator.launchOnboarding(this)
                }
                initContent(savedInstanceState)
            }
            else -> initContent(savedInstanceState)
        }
    }

    /**
     * Looked up through findRequiredView on every read rather than cached; all branches use the
     * same id.
     */
    val recyclerView: RecyclerView
        get() =
            when (variant) {
                0 -> findRequiredView(R.id.recyclerViewLanguageList, "recyclerViewLanguageList") as RecyclerView
                1 -> findRequiredView(R.id.recyclerViewLanguageList, "recyclerViewLanguageList") as RecyclerView
                2 -> findRequiredView(R.id.recyclerViewLanguageList, "recyclerViewLanguageList") as RecyclerView
                else -> findRequiredView(R.id.recyclerViewLanguageList, "recyclerViewLanguageList") as RecyclerView
            }

    /**
     * super.onCreate runs before any view lookup. The initial state is set last, after the
     * collectors are launched; because a StateFlow keeps its latest value, they still receive it.
     */
    fun initContent(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        when (variant) {
            0 -> {
                // The ad block runs only when the layout has nativeAdView and a non-null shimmer
                // container. While billing is acknowledging, only the shimmer is hidden and no ad
                // is requested. Otherwise the loader, built on this first read, gets both views
                // and a request at AdPlacements.DEFAULT. If no loader is available, both views are
                // hidden.
                findViewById<FrameLayout>(R.id.nativeAdView)?.let { nativeAdView ->
                    val telbeTia =
                        findRequiredView(R.id.shimmer_container_native, "shimmer_container_native") as ShimmerFrameLayout?
                    if (telbeTia != null) {
                        if (BillingManager.getInstance().isAcknowledging) {
                            telbeTia.visibility = View.GONE
                        } else {
                            val adLoader = adLoaderLazy.value
                            if (adLoader != null) {
                                adLoader.attachNativeContent(nativeAdView)
                                adLoader.attachShimmer(telbeTia)
                                adLoader.requestAd(AdPlacements.DEFAULT)
                            } else {
                                nativeAdView.visibility = View.GONE
                                telbeTia.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            1 -> {
                // Same ad block as variant 0.
                findViewById<FrameLayout>(R.id.nativeAdView)?.let { nativeAdView ->
                    val telbeTia =
                        findRequiredView(R.id.shimmer_container_native, "shimmer_container_native") as ShimmerFrameLayout?
                    if (telbeTia != null) {
                        if (BillingManager.getInstance().isAcknowledging) {
                            telbeTia.visibility = View.GONE
                        } else {
                            val adLoader = adLoaderLazy.value
                            if (adLoader != null) {
                                adLoader.attachNativeContent(nativeAdView)
                                adLoader.attachShimmer(telbeTia)
                                adLoader.requestAd(AdPlacements.DEFAULT)
                            } else {
                                nativeAdView.visibility = View.GONE
                                telbeTia.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            2 -> {
                // Same ad block as variant 0.
                findViewById<FrameLayout>(R.id.nativeAdView)?.let { nativeAdView ->
                    val telbeTia =
                        findRequiredView(R.id.shimmer_container_native, "shimmer_container_native") as ShimmerFrameLayout?
                    if (telbeTia != null) {
                        if (BillingManager.getInstance().isAcknowledging) {
                            telbeTia.visibility = View.GONE
                        } else {
                            val adLoader = adLoaderLazy.value
                            if (adLoader != null) {
                                adLoader.attachNativeContent(nativeAdView)
                                adLoader.attachShimmer(telbeTia)
                                adLoader.requestAd(AdPlacements.DEFAULT)
                            } else {
                                nativeAdView.visibility = View.GONE
                                telbeTia.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            else -> {
                // Same ad block as variant 0.
                findViewById<FrameLayout>(R.id.nativeAdView)?.let { nativeAdView ->
                    val telbeTia =
                        findRequiredView(R.id.shimmer_container_native, "shimmer_container_native") as ShimmerFrameLayout?
                    if (telbeTia != null) {
                        if (BillingManager.getInstance().isAcknowledging) {
                            telbeTia.visibility = View.GONE
                        } else {
                            val adLoader = adLoaderLazy.value
                            if (adLoader != null) {
                                adLoader.attachNativeContent(nativeAdView)
                                adLoader.attachShimmer(telbeTia)
                                adLoader.requestAd(AdPlacements.DEFAULT)
                            } else {
                                nativeAdView.visibility = View.GONE
                                telbeTia.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

        recyclerView.apply {
            layoutManager =
                LinearLayoutManager(context).apply {
                    // keep scroll top at current
                    val offset =
                        intent
                            .getIntExtra("ARG_OFFSET_RECYCLER_VIEW", -1)
                            .let { if (it == -1) null else it }
                            ?.times(-1)
                    // The extra holds the previous screen's vertical scroll offset, with -1
                    // meaning none. Negating it places item DEFAULT_OFFSET that far above the top:
                    // 240 px becomes scrollToPositionWithOffset(0, -240). LinearLayoutManager
                    // keeps this as a pending scroll for the next layout, so it works before the
                    // adapter is attached.
                    offset?.let { scrollToPositionWithOffset(DEFAULT_OFFSET, it) }
                }
            // Tells RecyclerView that content changes do not alter its own size, so it can skip
            // full relayouts.
            setHasFixedSize(true)
            // Qualified because a bare adapter inside apply would mean RecyclerView's own
            // property.
            adapter = this@LanguageActivity.adapter
        }
        // A tap first stores the item as the selection, which enables Next and reaches the adapter
        // through the collector below. Only then does it call onLanguageSelected, which can
        // already read the new state.
        adapter.setCallback { language ->
            messagesState.update { it.copy(selected = language) }
            onLanguageSelected(language)
        }

        // Resubmits the list only when the list itself changes, so selection-only updates leave it
        // alone.
        messagesState
            .map { it.listLanguage }
            .distinctUntilChanged()
            .onEach { items ->
                adapter.submitList(items)
            }.launchIn(lifecycleScope)
        // Pushes each selection change into the adapter, including the null of the initial empty
        // state.
        messagesState
            .map { it.selected }
            .distinctUntilChanged()
            .onEach {
                adapter.selected = it
            }.launchIn(lifecycleScope)

        // Computes a default list and pick for the variant inside update, then merges them into
        // the current state.
        messagesState.update { state ->
            val defaultState =
                when (variant) {
                    0 -> {
                        // Resources.getSystem reads the device locale, not the app's. locales[0]
                        // is the primary locale, and language gives only its language code.
                        val currentLang = Resources.getSystem().configuration.locales[0].language
                        // Each config entry is cast to the model type; an entry of another type
                        // throws ClassCastException.
                        val list =
                            configLazy.value.listLanguage
                                .map { it as VslFOLanguageModel }
                                .toMutableList()
                        // French locale: Hindi, English and French go first
                        val sortedList =
                            if (currentLang == "fr") {
                                // On a French device, Hindi, English and French must all be in the
                                // list, or !! throws. The remaining items keep their order: [en,
                                // de, fr, hi, es] becomes [hi, en, fr, de, es], and Hindi becomes
                                // the default pick.
                                val french = list.firstOrNull { it.languageCode == "fr" }!!
                                val english = list.firstOrNull { it.languageCode == "en" }!!
                                val hindi = list.firstOrNull { it.languageCode == "hi" }!!
                                val topThree = arrayListOf(hindi, english, french)
                                val remaining = list.filter { it.languageCode !in listOf("fr", "en", "hi") }
                                topThree + remaining
                            } else if (currentLang != "en") {
                                // For any other non-English language, a matching item moves to
                                // index 2: on a Japanese device [en, es, de, ja] becomes [en, es,
                                // ja, de]. add(2, …) throws if fewer than two items remain after
                                // removal. With no match the list is unchanged.
                                val matchedItem = list.find { it.languageCode == currentLang }
                                matchedItem?.let {
                                    list.remove(it)
                                    list.add(2, it)
                                }
                                list
                            } else {
                                list
                            }
                        // distinct drops repeated entries by equals. The default pick is the first
                        // item of the ordered list, so an empty list throws here.
                        MessagesState(sortedList.distinct(), sortedList[0])
                    }
                    // Same ordering as variant 0, using variant 1's config.
                    1 -> {
                        val currentLang = Resources.getSystem().configuration.locales[0].language
                        val list =
                            configLazy.value.listLanguage
                                .map { it as VslTemplate2LanguageModel }
                                .toMutableList()
                        val sortedList =
                            if (currentLang == "fr") {
                                val french = list.firstOrNull { it.languageCode == "fr" }!!
                                val english = list.firstOrNull { it.languageCode == "en" }!!
                                val hindi = list.firstOrNull { it.languageCode == "hi" }!!
                                val topThree = arrayListOf(hindi, english, french)
                                val remaining = list.filter { it.languageCode !in listOf("fr", "en", "hi") }
                                topThree + remaining
                            } else if (currentLang != "en") {
                                val matchedItem = list.find { it.languageCode == currentLang }
                                matchedItem?.let {
                                    list.remove(it)
                                    list.add(2, it)
                                }
                                list
                            } else {
                                list
                            }
                        MessagesState(sortedList.distinct(), sortedList[0])
                    }
                    2 -> {
                        val currentLang = Resources.getSystem().configuration.locales[0].language
                        // Variant 2 reads its codes from a remote string and strips all whitespace
                        // first: " fr, en-US, hi, de " becomes "fr,en-US,hi,de".
                        val languageListStr = RemoteConfigHolder.instance.getString(LanguageKeys.languageList)
                        val compactList = languageListStr.replace("\\s".toRegex(), "")
                        // This collection belongs to TemplateRemoteConfig and is cleared and
                        // refilled here, so anything reading it later sees this call's codes.
                        val languageCodes = TemplateRemoteConfig.items
                        languageCodes.clear()
                        // The remote list is used only if it contains the exact run "fr,en-US,hi".
                        // Otherwise, or when it is empty, the codes come from the config's
                        // listLanguage. "de,fr,en-US,hi" qualifies; "fr,hi,en-US" does not.
                        val languageCodeList =
                            if (compactList.isEmpty() || !compactList.contains("fr,en-US,hi")) {
                                ConfigHolder.instance
                                    .getVslConfig()
                                    .languageConfig.listLanguage
                                    .map { it.languageCode }
                            } else {
                                compactList.split(",").map { it.trim() }
                            }
                        languageCodes.addAll(languageCodeList)
                        // PaywallUtils.buildLanguageOptions turns the code list into models of the
                        // given class.
                        val list =
                            PaywallUtils
                                .buildLanguageOptions(
                                    this@LanguageActivity,
                                    languageCodes,
                                    Template3LanguageModel::class,
                                ).toMutableList()
                        val sortedList =
                            if (currentLang == "fr") {
                                val french = list.firstOrNull { it.languageCode == "fr" }!!
                                // English is matched as "en-US" here, the spelling used in the
                                // code list, and is left out of the remainder under the same
                                // spelling.
                                val english = list.firstOrNull { it.languageCode == "en-US" }!!
                                val hindi = list.firstOrNull { it.languageCode == "hi" }!!
                                val topThree = arrayListOf(hindi, english, french)
                                val remaining = list.filter { it.languageCode !in listOf("fr", "en-US", "hi") }
                                topThree + remaining
                            } else if (currentLang != "en-US") {
                                val matchedItem = list.find { it.languageCode == currentLang }
                                matchedItem?.let {
                                    list.remove(it)
                                    list.add(2, it)
                                }
                                list
                            } else {
                                list
                            }
                        MessagesState(sortedList.distinct(), sortedList[0])
                    }
                    else -> {
                        // Repeats variant 2's steps with FeatureDefaults, ListLanguageKey and
                        // RemoteFlags.entries, falling back to ConfigDebugLogger.holder's config.
                        val currentLang = Resources.getSystem().configuration.locales[0].language
                        val languageListStr = FeatureDefaults.instance.getString(ListLanguageKey.instance)
                        val compactList = languageListStr.replace("\\s".toRegex(), "")
                        val languageCodes = RemoteFlags.entries
                        languageCodes.clear()
                        val languageCodeList =
                            if (compactList.isEmpty() || !compactList.contains("fr,en-US,hi")) {
                                ConfigDebugLogger.holder
                                    .getVslConfig()
                                    .languageConfig.listLanguage
                                    .map { it.languageCode }
                            } else {
                                compactList.split(",").map { it.trim() }
                            }
                        languageCodes.addAll(languageCodeList)
                        val list =
                            PaywallUtils
                                .buildLanguageOptions(
                                    this@LanguageActivity,
                                    languageCodes,
                                    VslTemplate4LanguageModel::class,
                                ).toMutableList()
                        val sortedList =
                            if (currentLang == "fr") {
                                val french = list.firstOrNull { it.languageCode == "fr" }!!
                                val english = list.firstOrNull { it.languageCode == "en-US" }!!
                                val hindi = list.firstOrNull { it.languageCode == "hi" }!!
                                val topThree = arrayListOf(hindi, english, french)
                                val remaining = list.filter { it.languageCode !in listOf("fr", "en-US", "hi") }
                                topThree + remaining
                            } else if (currentLang != "en-US") {
                                val matchedItem = list.find { it.languageCode == currentLang }
                                matchedItem?.let {
                                    list.remove(it)
                                    list.add(2, it)
                                }
                                list
                            } else {
                                list
                            }
                        MessagesState(sortedList.distinct(), sortedList[0])
                    }
                }
            // openNextActivity sets this extra, so moving between these screens keeps the user's
            // pick instead of the default. The list itself is always rebuilt.
            val newSelected = intent.getParcelableExtra<LanguageItem>("ARG_LFO_ITEM") ?: defaultState.selected
            state.copy(listLanguage = defaultState.listLanguage, selected = newSelected)
        }
    }

    /**
     * Hook run after each tap, once the selection is stored; it does nothing by default.
     */
    open fun onLanguageSelected(language: LanguageItem) {}

    /** Called when the language step is done (Next); the LFO screens log it. */
    open fun onFlowCompleted() {}

    /**
     * Copies every extra of the current intent, then overwrites ARG_LFO_ITEM and
     * ARG_OFFSET_RECYCLER_VIEW so a following screen of this class can restore the pick and
     * scroll. The local intent shadows the activity's, hence getIntent(). If reading the offset
     * throws, null is stored.
     */
    fun openNextActivity(clazz: Class<*>) {
        val intent =
            Intent(
                this,
                clazz,
            ).putExtras(getIntent())
                .putExtra("ARG_LFO_ITEM", messagesState.value.selected) // pass selected
                .putExtra(
                    "ARG_OFFSET_RECYCLER_VIEW",
                    runCatching { recyclerView.computeVerticalScrollOffset() }.getOrNull(),
                ) // keep scroll top at current

        // This screen finishes right after starting the next one, so Back does not return here.
        // overridePendingTransition(0, 0) drops the switch animation.
        startActivity(intent)
        finish()
        // no transition animation
        overridePendingTransition(0, 0)
    }

    /**
     * Supplies the native ad settings; it is called at most once, on the first read of
     * adLoaderLazy.
     */
    abstract fun createTemplateConfig(): NativeConfig?

    abstract fun setupTemplate()

    companion object {
        // Adapter position that the restored scroll offset is measured from.
        const val DEFAULT_OFFSET = 0
    }
}
