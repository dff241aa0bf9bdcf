// Stand-in names: the shrunk build's CameraX chain the zoom listeners read (ZoomScaleListener, ZoomSeekBarListener):
// LifecycleCamera.c its CameraUseCaseAdapter, whose p is its camera info (b the info itself, m() its zoom state) and o
// its camera control (B sets the zoom ratio); ZoomState c(), a(), b() are the zoom ratio, its maximum and minimum.
// Handed on to the served camera-core / camera-lifecycle classes.
package camera

import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.ZoomState
import androidx.camera.core.internal.CameraUseCaseAdapter
import androidx.camera.lifecycle.LifecycleCamera
import androidx.lifecycle.LiveData

val LifecycleCamera.c: CameraUseCaseAdapter get() = cameraUseCaseAdapter

val CameraUseCaseAdapter.p: CameraInfo get() = cameraInfo

val CameraUseCaseAdapter.o: CameraControl get() = cameraControl

val CameraInfo.b: CameraInfo get() = this

fun CameraInfo.m(): LiveData<ZoomState> = zoomState

fun CameraControl.B(ratio: Float) = setZoomRatio(ratio)

fun ZoomState.c(): Float = zoomRatio

fun ZoomState.a(): Float = maxZoomRatio

fun ZoomState.b(): Float = minZoomRatio
