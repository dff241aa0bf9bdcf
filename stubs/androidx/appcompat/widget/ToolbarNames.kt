// Stand-in names: the shrunk build's names of appcompat's package-private ActionMenuView and Toolbar members that
// app.referrer.ContextAdapter's menu callback reads, handed on to the library's own fields: ActionMenuView
// A = mOnMenuItemClickListener, v = mMenuBuilderCallback (as the recovered callback type); Toolbar G = mMenuHostHelper,
// I = mOnMenuItemClickListener.
package androidx.appcompat.widget

val ActionMenuView.A: ActionMenuView.OnMenuItemClickListener? get() = mOnMenuItemClickListener

val ActionMenuView.v: J.ActivityRequest? get() = mMenuBuilderCallback as? J.ActivityRequest

val Toolbar.G: androidx.core.view.MenuHostHelper get() = mMenuHostHelper

val Toolbar.I: Toolbar.OnMenuItemClickListener? get() = mOnMenuItemClickListener
