// Stands in for androidx.fragment.app.w_2, fragment's DialogFragment under its shrunk name: k is show(manager, tag),
// i(allowStateLoss, fromOnDismiss) is its dismiss (dismissAllowingStateLoss when state loss is allowed).
package androidx.fragment.app

abstract class w_2 : DialogFragment() {
    open fun k(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        k(manager, tag)
    }

    fun i(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
