// Stand-in name: a CameraX state holder under the recovered build's name (primary: its live camera state); plain.
package app.dispatch4

class Dispatcher(@JvmField val primary: Any)
