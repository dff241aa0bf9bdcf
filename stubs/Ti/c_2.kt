// Stand-in name: kotlin-reflect's JvmPrimitiveType under the shrunk build's name; plain stand-in.
package Ti

enum class c_2 { BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE }
