// Stands in for r0.o_2, androidx.collection's LruCache under its shrunk name (o_2(maxSize), get, put).
package r0

typealias o_2<K, V> = androidx.collection.LruCache<K, V>
