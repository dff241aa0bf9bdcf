// Stand-in name: the shrunk build's androidx.core FontsContractCompat.FontInfo (a font's weight and italic), handed on.
package A2

typealias k_2 = androidx.core.provider.FontsContractCompat.FontInfo
