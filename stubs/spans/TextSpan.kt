// Stand-in: Compose text's paragraph content (text, font, span styles, placeholders, family, style) under the shrunk
// build's name. Plain stand-in.
package spans

import fonts.FontFamily
import styles.TextStyle
import text.FontResource

class TextSpan(
    @JvmField val text: String,
    @JvmField val font: FontResource,
    @JvmField val spanStyles: List<Any>,
    @JvmField val placeholders: List<Any>,
    @JvmField val family: FontFamily,
    @JvmField val style: TextStyle,
)
