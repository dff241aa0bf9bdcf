// Stand-in name: the shrunk build's kotlin.reflect.KClass (a route's class, as a navigation state holds it).
package ei

typealias GardenModel = kotlin.reflect.KClass<*>
