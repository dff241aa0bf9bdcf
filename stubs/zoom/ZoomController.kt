// Stand-in name: CameraX's ZoomControl under the recovered build's name (active, its state, the zoom applier and the
// camera; publishZoom posts a zoom snapshot); plain stand-in.
package zoom

class ZoomController(
    @JvmField val state: Any,
    @JvmField val zoomImpl: Any,
    @JvmField val camera: Any,
) {
    @JvmField var active: Boolean = false
    @JvmField var published: Any? = null

    fun publishZoom(snapshot: Any?) {
        published = snapshot
    }
}
