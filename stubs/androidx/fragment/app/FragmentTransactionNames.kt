// Stand-in name: fragment's FragmentTransaction.hide under its shrunk name j, handed on to the library.
package androidx.fragment.app

fun FragmentTransaction.j(fragment: Fragment): FragmentTransaction = hide(fragment)
