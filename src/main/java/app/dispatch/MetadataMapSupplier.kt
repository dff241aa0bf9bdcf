/*
 * Computes one of three maps or lists chosen by kind, reading its inputs from owner. Kind 0
 * gathers part-name-to-class pairs into a map. Kind 1 maps a list to the a field of each element.
 * Any other kind reads a name-to-header map and builds a map from class identifiers to themselves
 * or to a facade identifier.
 */
package app.dispatch

import Ai.u

class MetadataMapSupplier(
    @JvmField val owner: u,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val binaryClasses = ArrayList<Pair<String, si.b>>()
            for (partName in emptyList<String>()) {
                val className = Ti.b.c(partName)
                val fqName = Li.c_2(className.a.replace('/', '.'))
                val classId = Li.b(fqName.b(), fqName.a.f())
                val kotlinClass = com.bumptech.glide.d_2.o((owner.i.a_3 as zi.a).c, classId, owner.j)
                // A part whose class lookup returns null is left out, so the map never holds null
                // values.
                val pair = if (kotlinClass != null) partName to kotlinClass else null
                if (pair != null) {
                    binaryClasses.add(pair)
                }
            }
            binaryClasses.toMap()
        }
        1 -> emptyList<ti.x_2>()
            .map { it.a }
        else -> {
            val map0 = HashMap<Ti.b, Ti.b>()
            for ((key, value) in uk.a.z(owner.k, u.o[0]) as Map<*, *>) {
                val id: Ti.b = Ti.b.c(key as String)
                val header = (value as si.b).b
                val classKind = header.d as Fi.a
                // Ordinal 2 maps the identifier to itself, and ordinal 5 maps it to the facade
                // named in header.b. Any other kind adds no entry.
                when (classKind.ordinal) {
                    2 -> map0[id] = id
                    5 -> {
                        val facadeName: String? = if (classKind == Fi.a.MULTIFILE_CLASS_PART) header.b else null
                        // The facade is only read for MULTIFILE_CLASS_PART, and a null facade name
                        // adds no entry.
                        if (facadeName != null) {
                            map0[id] = Ti.b.c(facadeName)
                        }
                    }
                }
            }

            map0
        }
    }
}
