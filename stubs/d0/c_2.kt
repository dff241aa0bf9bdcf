// Stand-in name: the shrunk build's camera-core FutureCallback (onSuccess, onFailure); plain stand-in.
package d0

interface c_2 {
    fun onSuccess(result: Any?)
    fun onFailure(t: Throwable?)
}
