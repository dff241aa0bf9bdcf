// Stand-in: kotlin-reflect's FqName (internal to kotlin-reflect) under the shrunk build's name: path its unsafe form
// (isRoot, shortName), parent(). Plain stand-in.
package naming

class FqName(private val name: String) {
    val path: Path get() = Path(name)

    fun parent(): FqName = FqName(name.substringBeforeLast('.', ""))

    class Path(private val name: String) {
        fun isRoot(): Boolean = name.isEmpty()

        fun shortName(): String = name.substringAfterLast('.')
    }
}
