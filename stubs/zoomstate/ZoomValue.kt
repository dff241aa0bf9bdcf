// Stand-in name: CameraX's zoom state value under the recovered build's name (ratio; snapshotOf copies a holder's); plain.
package zoomstate

class ZoomValue(@JvmField val ratio: Float) {
    companion object {
        @JvmStatic
        fun snapshotOf(holder: cameraimpl.RoomHolder) = ZoomValue(holder.zoom)
    }
}
