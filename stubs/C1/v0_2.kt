// Stand-in name: the shrunk build's name for compose ui's ComposeView; setContent taking the compiled composable
// (a Function2 of Composer and changed flags), handed on to the real setContent.
package C1

import androidx.compose.ui.platform.ComposeView

typealias v0_2 = ComposeView

fun ComposeView.setContent(content: Function2<*, *, *>) = ComposeViewContent.set(this, content)
