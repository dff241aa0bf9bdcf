package com.elrino.billing.model

import androidx.compose.ui.graphics.Color
import com.elrino.elvomex.R

/**
 * One tool of the tools screen: its picture, title and subtitle, and where a tap goes ([toolDirection]: one of
 * the app's own features when [isFeature], else a link).
 */
class VslToolConfig(
    val imageUrl: String = "",
    val toolTitle: String = "",
    val toolSubtitle: String = "",
    val isFeature: Boolean = false,
    val toolDirection: String = "",
)

/** The banner card at the top of the tools list; a tap goes to [bannerDirection] as a tool's does. */
class VslBannerToolConfig(
    val imageUrl: String = "",
    val isFeature: Boolean = false,
    val bannerDirection: String = "",
)

/** The tools screen's content, as the remote "config_vsl" JSON gives it (its listTools and bannerTool). */
class VslToolsConfig(
    val listTools: List<VslToolConfig> = emptyList(),
    val bannerTool: VslBannerToolConfig = VslBannerToolConfig(),
)

/** Colours and header icons of the tools screen. */
class VslStyleConfig(
    val primaryTextColor: Color = Color(0xFF1B1B1B),
    val secondaryTextColor: Color = Color(0xFF757575),
    val backgroundColor: Color = Color.White,
    val iconPremium: Int = R.drawable.ic_tools_premium,
    val iconSetting: Int = R.drawable.ic_tools_setting,
)
