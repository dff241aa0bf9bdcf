// Stand-in name: the shrunk build's holder of ComposeUiNode's node factory and setters (androidx.compose.ui.node), as
// the inlined Layout uses them.
package nodes;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class NodeSetters {
    private NodeSetters() {}

    public static final Function0<Object> nodeFactory = (Function0) ComposeUiNode.Companion.getConstructor();
    /** nodeFactory under its other shrunk name (nodes.NodeOps). */
    public static final Function0<Object> factory = nodeFactory;
    public static final Function2<Object, Object, Object> setMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Object> setLocals = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Object> setKeyHash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<Object, Object, Object> setModifier = (Function2) ComposeUiNode.Companion.getSetModifier();
}
