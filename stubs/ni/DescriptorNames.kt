// Stand-in names: kotlin-reflect's descriptors under the shrunk build's names (b a callable member, v_2 a function:
// M = valueParameters, a_5 = original, f_3 = containingDeclaration; f_2 a class with its kind g_2); plain stand-ins
// (kotlin-reflect is not in the pom).
package ni

interface b {
    fun M(): List<*>
}

interface v_2 : b {
    fun a_5(): v_2
    fun f_3(): Any?
}

interface f_2 {
    fun getKind(): g_2
}

enum class g_2 { CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT }
