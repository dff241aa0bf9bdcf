// Stand-in name: the shrunk build's AnnotatedString(text, spanStyles) constructor with its default mask (compose ui text).
package K1

import androidx.compose.ui.text.AnnotatedString

@Suppress("UNUSED_PARAMETER")
fun f_2(defaults: Int, text: String, spanStyles: List<AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>>?): AnnotatedString =
    AnnotatedString(text, spanStyles ?: emptyList())
