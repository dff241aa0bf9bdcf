// Stand-in name: kotlin-reflect's shrunk TypeCheckerState (its flags and parts as built); plain stand-in.
package cj

class O_2(
    @JvmField val errorTypesEqualToAnything: Boolean,
    @JvmField val stubTypesEqualToAnything: Boolean,
    @JvmField val typeSystemContext: dj.m_2,
    @JvmField val kotlinTypePreparator: dj.e_2,
    @JvmField val kotlinTypeRefiner: dj.f_2
)
