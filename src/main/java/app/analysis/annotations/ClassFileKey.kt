/*
 * Keys a class together with its owner, and maps the class name to its .class resource path.
 */
package app.analysis.annotations

import binaries.ClassOwner

class ClassFileKey(
    val clazz: Class<*>,
    val owner: ClassOwner
) {
    fun toResourcePath(): String {
        return clazz.name.replace('.', '/') + ".class"
    }

    /**
     * Only clazz is compared, so two keys that differ only in owner are equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj is ClassFileKey) {
            return clazz == obj.clazz
        }
        return false
    }

    override fun hashCode(): Int {
        return clazz.hashCode()
    }

    override fun toString(): String {
        return javaClass.name + ": " + clazz
    }
}
