// Stand-in name: CameraX's lens facing (back or front) under the shrunk build's name.
package app.capture.core

enum class LensSelector { BACK, FRONT }
