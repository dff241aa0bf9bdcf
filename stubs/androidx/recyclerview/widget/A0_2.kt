// Stand-in for androidx.recyclerview.widget.A0_2, a class the shrinker merged into recyclerview's package; the build
// declares a field of it (app.executors.ViewUtils.cachedAdapterHelper); q is constraintlayout-compose's
// HorizontalAnchorable.linkTo(anchor, margin) in its default-args form (bit 1: margin default, bit 2: goneMargin default).
// Built over a binder it is the Unity SCAR service's proxy (plain: it keeps the binder).
package androidx.recyclerview.widget

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

open class A0_2() {
    @JvmField var binder: android.os.IBinder? = null

    @Throws(android.os.RemoteException::class)
    constructor(binder: android.os.IBinder) : this() {
        this.binder = binder
    }

    companion object {
        @JvmStatic
        fun q(anchor: HorizontalAnchorable, target: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, defaults: Int) =
            anchor.linkTo(target, if (defaults and 2 != 0) 0.dp else margin.dp)
    }
}
