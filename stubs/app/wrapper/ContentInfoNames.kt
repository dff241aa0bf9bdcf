// Stand-in names: androidx.core's ContentInfoCompat.Compat31Impl (private there: a ContentInfo held for the compat
// class) and appcompat Toolbar's menu-view click listener (an anonymous class there; its target is the Toolbar),
// under the recovered build's names. Plain stand-ins.
package app.wrapper

import android.view.ContentInfo
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView

class ContentInfoWrapper(@JvmField val info: ContentInfo)

class ToolbarMenuListener(@JvmField val target: Any) : ActionMenuView.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean = false
}
