// Stand-in name: the shrunk build's androidx.core FontResourcesParserCompat.FontFamilyFilesResourceEntry, handed on.
package u2

typealias e_2 = androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
