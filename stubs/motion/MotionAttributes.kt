// Stand-in name: the shrunk build's name for constraintlayout-core's TypedBundle (motion properties by type id), with
// its arrays and counts as fields and its add methods in the shrunk argument order; hands on to a real TypedBundle.
package motion

import androidx.constraintlayout.core.motion.utils.ShrunkBundleAccess
import androidx.constraintlayout.core.motion.utils.TypedBundle

class MotionAttributes {
    @JvmField val bundle = TypedBundle()

    var intIds: IntArray get() = ShrunkBundleAccess.intIds(bundle); set(v) = ShrunkBundleAccess.setIntIds(bundle, v)
    var intValues: IntArray get() = ShrunkBundleAccess.intValues(bundle); set(v) = ShrunkBundleAccess.setIntValues(bundle, v)
    var intCount: Int get() = ShrunkBundleAccess.intCount(bundle); set(v) = ShrunkBundleAccess.setIntCount(bundle, v)
    var floatIds: IntArray get() = ShrunkBundleAccess.floatIds(bundle); set(v) = ShrunkBundleAccess.setFloatIds(bundle, v)
    var floatValues: FloatArray get() = ShrunkBundleAccess.floatValues(bundle); set(v) = ShrunkBundleAccess.setFloatValues(bundle, v)
    var floatCount: Int get() = ShrunkBundleAccess.floatCount(bundle); set(v) = ShrunkBundleAccess.setFloatCount(bundle, v)
    var stringIds: IntArray get() = ShrunkBundleAccess.stringIds(bundle); set(v) = ShrunkBundleAccess.setStringIds(bundle, v)
    var stringValues: Array<String?>
        get() = ShrunkBundleAccess.stringValues(bundle)
        set(v) = ShrunkBundleAccess.setStringValues(bundle, v)
    var stringCount: Int get() = ShrunkBundleAccess.stringCount(bundle); set(v) = ShrunkBundleAccess.setStringCount(bundle, v)

    fun addFloat(value: Float, type: Int) = bundle.add(type, value)
    fun addString(type: Int, value: String) = bundle.add(type, value)
    fun addInt(type: Int, value: Int) = bundle.add(type, value)
}
