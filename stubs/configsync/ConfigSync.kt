// Stand-in name: Firebase Remote Config's personalization under the recovered build's name (tracker: the analytics
// connector's lazy reference and the choices logged per key); plain stand-in.
package configsync

class ConfigSync(@JvmField val tracker: Tracker) {
    class Tracker(@JvmField val target: Any?) {
        @JvmField val choices: MutableMap<Any?, Any?> = HashMap()
    }
}
