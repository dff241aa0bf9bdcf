// Stand-in name: CameraX's ImageCapture.OutputFileOptions (the picture's file and metadata) under the shrunk
// build's name, built through the library's builder.
package app.capture.output

import androidx.camera.core.ImageCapture
import app.capture.meta.CaptureMetadata
import java.io.File

fun OutputOptions(file: File, append: Boolean, metadata: CaptureMetadata, kind: Int): ImageCapture.OutputFileOptions =
    ImageCapture.OutputFileOptions.Builder(file).setMetadata(metadata.metadata).build()
