// Stand-in names: CameraX's device quirks registry and a quirk under the recovered build's names. Plain stand-ins:
// no quirk is present on the device.
package app.quirk

interface DeviceQuirk

class QuirkRegistry {
    fun <T> get(type: Class<T>): T? = null

    companion object {
        @JvmField
        val instance = QuirkRegistry()
    }
}
