// Stand-in name: the shrunk build's FontListFontFamily (compose ui text font), whose constructor is internal: holds the
// FontFamily(fonts) it stands for.
package P1

import androidx.compose.ui.text.font.FontFamily

class s_2(fonts: List<G>) {
    val family: FontFamily = FontFamily(fonts)
}
