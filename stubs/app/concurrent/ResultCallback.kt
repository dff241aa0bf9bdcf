// Stand-in name: guava's FutureCallback under the recovered build's name.
package app.concurrent

typealias ResultCallback<V> = com.google.common.util.concurrent.FutureCallback<V>
