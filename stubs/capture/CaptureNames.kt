// Stand-in names: CameraX capture pieces under the recovered build's names (a session state callback; an observer of
// the camera state's live data); plain stand-ins.
package capture

import androidx.lifecycle.Observer

class SessionCallback

class AdView : Observer<Any?> {
    override fun onChanged(value: Any?) {}
}
