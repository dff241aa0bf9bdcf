/*
 * A property reference whose get reads outerClassId from a ClassIdOwner. The shared instance
 * carries the owner class, property name and JVM getter signature. A receiver of any other type
 * throws ClassCastException.
 */
package metadata

import names.ClassIdOwner
import kotlin.jvm.internal.PropertyReference1Impl

internal class OuterClassIdProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {
    override fun get(o: Any?): Any? = (o as ClassIdOwner).outerClassId

    companion object {
        @JvmField
        val instance: OuterClassIdProperty = OuterClassIdProperty(
            ClassIdOwner::class.java,
            "outerClassId",
            "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;", 0
        )
    }
}
