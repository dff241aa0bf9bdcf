package app.compacttextstyle

/** The compact typography's text styles are made as the app's (size and line height in sp, a weight). */
typealias CompactTextStyleFactory = app.textstyle.TextStyleFactory
