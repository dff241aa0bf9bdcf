package i9

import app.plant.ui2.Factor

/** The shrunk build's name of the plant factor (icon, name, value, description) a factor card shows. */
typealias a = Factor

/** Its fields under the shrunk names, in declaration order. */
val Factor.a: Int get() = iconRes
val Factor.b: Int get() = name
val Factor.c: String get() = value
val Factor.d: String get() = description
