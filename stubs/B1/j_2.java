// Stand-in name: the shrunk build's ComposeUiNode.Companion itself (F7), whose node setters the outlined
// Rb.t_2.l reads, handed on to Compose UI.
package B1;

import androidx.compose.ui.node.ComposeUiNode;

public final class j_2 {
    public static final ComposeUiNode.Companion F7 = ComposeUiNode.Companion;
}
