package app.remoteconfig

import app.remoteconfig2.LayoutType

/** TemplateRemoteConfig's second layout key ([key]) and the layout used while nothing is stored. */
object VariantTwoKey {
    const val key = "vsl_template3_layout_2"
    val default = LayoutType.LAYOUT_1
}
