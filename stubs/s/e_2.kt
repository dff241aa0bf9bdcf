// Stand-in name: a shrunk handler-backed executor of the camera2 internals (handler, kind); plain stand-in.
package s

import android.os.Handler

class e_2(@JvmField val handler: Handler?, @JvmField val kind: Int)
