// Stand-in name: transport-runtime's TransportFactoryImpl (package-private there) as firebase-sessions' event logger
// calls it: a named transport that schedules an event. Plain stand-in: nothing is sent.
package vc

class TransportFactoryImpl {
    class Transport(@JvmField val name: String) {
        fun schedule(event: sc.TransportEvent, callback: Any) {}
    }

    fun getTransport(name: String, encoding: sc.EventEncoding, transformer: Bc.EventTransformer): Transport = Transport(name)
}
