// Stand-in: material BottomSheetBehavior's window-insets listener (an anonymous class inside the library) under the
// shrunk build's name: b whether gesture insets are handled, c the behavior. Plain stand-in with the read fields.
package Ai

class F_2(@JvmField val b: Boolean, @JvmField val c: Any?)
