// Stand-in: kotlin-reflect's lazies of a created annotation instance (internal to kotlin-reflect) under the shrunk
// build's names: ValuesFunction its hash code from the values, ClassValuesFunction its toString from the class and the
// values (kind is the shrinker's tag). Plain stand-ins.
package lambdas

class ValuesFunction(@JvmField val values: Map<String, Any>, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any = values.hashCode()
}

class ClassValuesFunction(@JvmField val kind: Int, @JvmField val annotationClass: Class<*>, @JvmField val values: Map<String, Any>) :
    () -> Any {
    override fun invoke(): Any = "@" + annotationClass.name + values.entries.joinToString(", ", "(", ")")
}
