// Stand-in names: kotlin-reflect's shrunk type-checker parts (m_2 ClassicTypeSystemContext, e_2 KotlinTypePreparator,
// f_2 KotlinTypeRefiner, each with its Default instance as a); kotlin-reflect's internals aren't on the class path: plain stand-ins.
package dj

open class m_2 { companion object { @JvmField val a = m_2() } }
open class e_2 { companion object { @JvmField val a = e_2() } }
open class f_2 { companion object { @JvmField val a = f_2() } }
