// Stand-in names: kotlin-reflect's class id and name (internal there) under the recovered build's names. Plain stand-ins.
package app.naming

class ClassRef(@JvmField val name: String)

class Identifier(private val name: String) {
    fun asString(): String = name
}
