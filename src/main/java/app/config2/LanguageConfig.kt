/*
 * Language screen settings: screen and item layouts defaulting to bundled resources, two native ad
 * configs, the languages and an optional selection.
 */
package app.config2

import com.elrino.firstopen.R
import androidx.annotation.LayoutRes

data class LanguageConfig(
    @LayoutRes
    val layoutId: Int = R.layout.activity_language,
    @LayoutRes
    val itemLayoutId: Int = R.layout.item_language,
    val nativeAd1: NativeAdConfig,
    val nativeAd2: NativeAdConfig,
    val listLanguage: List<model.LanguageItem>,
    val languageSelected: Any? = null,
)
