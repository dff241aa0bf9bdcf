// Stand-in name: kotlin-reflect's FqName/Name under the shrunk build's name (b = asString); plain stand-in.
package Li

class c_2(private val name: String) {
    fun b(): String = name
}
