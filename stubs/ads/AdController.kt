// Stand-in: the AdColony SDK's controller of its app settings (applyOptions takes the app options; getRegistry its
// registry of message handlers and modules) under the shrunk build's name; AdColony is not served. Plain stand-in.
package ads

class AdController {
    private val registry = Registry()

    fun applyOptions(options: PhotoListItem) {}

    fun getRegistry(): Registry = registry

    class Registry {
        @JvmField val handlers: HashMap<String, ArrayList<MessageHandler>> = HashMap()
        @JvmField val modules: HashMap<String, Any> = HashMap()
    }
}
