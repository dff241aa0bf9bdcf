// Stand-in names: CameraX core pieces under the recovered build's names (the operation exception; a merged deferred
// runnable, kind 10 runs a pending operation and completes it); plain stand-ins.
package cameracore

class CameraOperationException(message: String) : Exception(message)

class DeferredTask(@JvmField val kind: Int, @JvmField val operation: Any?, @JvmField val completer: Any?) : Runnable {
    override fun run() {}
}
