// Stand-in name: the shrunk build's FontListFontFamily (compose ui text font), whose constructor is internal: the family
// of the fonts given (P1.G, the font stand-in).
package P1

class s_2(@JvmField val fonts: List<G>)
