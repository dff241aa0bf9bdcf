// Stand-in name: a shrunk Dagger module holding the application context (a); plain stand-in.
package Ij

class d_2(@JvmField val a: Any?)
