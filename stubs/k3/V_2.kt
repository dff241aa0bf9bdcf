// Stand-in names: the shrunk build's names for androidx.navigation's PopUpToBuilder and its members.
@file:Suppress("unused")

package k3

import androidx.navigation.PopUpToBuilder

typealias V_2 = PopUpToBuilder

/** inclusive */
var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) { inclusive = value }

/** saveState */
var PopUpToBuilder.b: Boolean
    get() = saveState
    set(value) { saveState = value }
