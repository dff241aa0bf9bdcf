// Stand-in names: the shrunk build's camera2 device wrappers (s_2 for API 28+, r_2 older with its handler); plain stand-ins.
package S

import android.hardware.camera2.CameraDevice

class s_2(@JvmField val device: CameraDevice?, @JvmField val extra: Any?)

class r_2(@JvmField val device: CameraDevice?, @JvmField val handler: s.e_2)
