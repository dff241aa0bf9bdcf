package app.firstopen2

import app.remoteconfig2.LayoutType

/**
 * Remote config layout keys of the first-open flow (RemoteFirstOpenVariant): [value] is the
 * preferences/remote key, [default] the layout used while nothing is stored.
 */
enum class AdOptions(val value: String, val default: LayoutType) {
    FIRST_OPEN_LAYOUT("vsl_first_open_layout", LayoutType.LAYOUT_1),
}
