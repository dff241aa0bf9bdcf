// Stands in for androidx.fragment.app.g0_2, fragment's FragmentManager under its shrunk name.
package androidx.fragment.app

typealias g0_2 = FragmentManager
