// Stand-in name: appcompat's ToolbarActionBar (package-private there) as its menu click reads it: the window callback
// it hands a selected item to. Plain stand-in.
package F

import android.view.Window

class ActionBarImpl(@JvmField val callbackHolder: CallbackHolder) {
    class CallbackHolder(@JvmField val callback: Window.Callback)
}
