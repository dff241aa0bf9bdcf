// Stands in for androidx.fragment.app.a, fragment's BackStackRecord under its shrunk name, over the public
// FragmentTransaction of the manager: h(containerViewId, fragment, tag, op) is its add op, f(allowStateLoss, _) its commit.
package androidx.fragment.app

class a(manager: FragmentManager) {
    private val transaction: FragmentTransaction = manager.beginTransaction()

    fun h(containerViewId: Int, fragment: Fragment, tag: String?, opcmd: Int) {
        transaction.add(containerViewId, fragment, tag)
    }

    fun f(allowStateLoss: Boolean, reordering: Boolean): Int {
        transaction.setReorderingAllowed(reordering)
        return if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }
}
