package tools

import app.vsl.VslCallBackController
import com.elrino.billing.model.VslBannerToolConfig
import com.elrino.billing.model.VslToolConfig

/** The tools screen's tap on a tool (kind 1) or on the banner (any other kind): opens its direction. */
class ToolsCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        if (kind == 1) {
            val tool = item as VslToolConfig
            VslCallBackController.openTool(tool.isFeature, tool.toolDirection)
        } else {
            val banner = item as VslBannerToolConfig
            VslCallBackController.openTool(banner.isFeature, banner.bannerDirection)
        }
    }
}
