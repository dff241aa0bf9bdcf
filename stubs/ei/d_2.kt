// Stand-in name: the shrunk build's name of kotlin.reflect.KClass (a route's class, as NavHost's start destination).
package ei

typealias d_2<T> = kotlin.reflect.KClass<T>
