// Stand-in: firebase-common's LibraryVersion (a library name and its version) under the shrunk build's name. Plain
// stand-in.
package versions

class ComponentImpl(@JvmField val libraryName: String, @JvmField val version: String)
