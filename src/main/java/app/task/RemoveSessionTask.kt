package app.task

import app.remoteconfig2.LayoutType

/**
 * Remote config layout keys of the template-2 first-open flow (RemoteFirstOpenTemplate): [version] is
 * the preferences/remote key, [defaultLayout] the layout used while nothing is stored.
 */
enum class RemoveSessionTask(val version: String, val defaultLayout: LayoutType) {
    TEMPLATE("vsl_template2_layout", LayoutType.LAYOUT_1),
}
