// Stand-in name: the shrunk build's name for chucker's MainActivity.ExportType (TEXT, HAR), an enum private to
// chucker's MainActivity; its save dialog's choice lambda reads only its ordinal.
package Fb

typealias ExportFormat = Enum<*>
