// Stand-in: a map overlay's lifecycle (onCreate, onDestroy) the merged AppHelper implements, under the shrunk build's
// name. Plain stand-in.
package app.insets

interface MarkerLayer {
    fun onCreate()

    fun onDestroy()
}
