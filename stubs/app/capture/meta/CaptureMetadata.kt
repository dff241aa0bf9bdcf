// Stand-in name: CameraX's ImageCapture.Metadata under the shrunk build's name (mirrored = reversed horizontally).
package app.capture.meta

import androidx.camera.core.ImageCapture

class CaptureMetadata(kind: Int, flag: Boolean) {
    val metadata = ImageCapture.Metadata()
    var mirrored: Boolean
        get() = metadata.isReversedHorizontal
        set(value) {
            metadata.isReversedHorizontal = value
        }
}
