package app.remoteconfig

import app.remoteconfig2.LayoutType

/** TemplateRemoteConfig's first layout key ([key]) and the layout used while nothing is stored. */
object DiffCallback {
    const val key = "vsl_template3_layout_1"
    val default = LayoutType.LAYOUT_1
}
