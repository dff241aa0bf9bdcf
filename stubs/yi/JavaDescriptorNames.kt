// Stand-in names: kotlin-reflect's Java class descriptor (c_2) and Java method descriptor (e_2: t1_3 = its
// enhanced original) under the shrunk build's names; plain stand-ins.
package yi

interface c_2

interface e_2 : ni.b {
    fun t1_3(): ni.b
}
