// Stand-in name: the shrunk build's kotlin.reflect.KProperty (the delegated-property metadata type).
package ei

typealias x_2<V> = kotlin.reflect.KProperty<V>
