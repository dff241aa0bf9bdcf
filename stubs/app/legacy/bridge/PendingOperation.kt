// Stand-in name: a CameraX deferred camera operation under the recovered build's name; plain stand-in.
package app.legacy.bridge

class PendingOperation
