// Stand-in name: the shrunk build's type of a font resource, an Android font resource id (@FontRes Int, as Compose's Font(resId) takes it).
package ui.typeface

typealias FontResource = Int
