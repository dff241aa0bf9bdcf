// Stand-in names: kotlin-reflect's named descriptor (l_2), value descriptor (S_2: getType, its type's r =
// constructor, f = declarationDescriptor) and value parameter (Q_2) under the shrunk build's names; plain stand-ins.
package qi

interface l_2 {
    fun getName(): Li.c_2
}

interface S_2 {
    fun getType(): Type

    interface Type {
        fun r(): Constructor
    }

    interface Constructor {
        fun f(): Any?
    }
}

interface Q_2 : S_2
