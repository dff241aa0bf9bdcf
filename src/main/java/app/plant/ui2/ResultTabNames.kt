package app.plant.ui2

/** The plant result's tab under its shrunk name, and its label (a string resource id). */
typealias n_2 = ResultTab

val ResultTab.a: Int get() = nameRes
