// Stand-in names: transport-api's Encoding and Event (their constructors are private there) and Priority, under the
// shrunk build's names. Plain stand-ins; EventPriority is the real Priority.
package sc

class EventEncoding(@JvmField val name: String)

class TransportEvent(@JvmField val payload: Any?, @JvmField val priority: EventPriority, @JvmField val productData: Any?)

typealias EventPriority = com.google.android.datatransport.Priority
