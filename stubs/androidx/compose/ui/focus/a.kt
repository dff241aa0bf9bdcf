// Stand-in name: the shrunk build's Modifier.focusRequester (compose ui focus): a.a(modifier, requester).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a {
    @JvmStatic
    fun a(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
}
