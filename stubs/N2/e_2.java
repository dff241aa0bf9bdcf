// Stand-in name: the shrunk build's androidx.databinding.ViewDataBinding (databinding-runtime is not served here):
// only the members the generated bindings call. E = mapBindings (views by "layout/..._N" root tag, "binding_N"
// tags and the id table), G = setRootTag, F = requestRebind (runs the pending bindings on the next frame),
// B = executeBindings, C = hasPendingBindings.
package N2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class e_2 implements ViewBinding {
    private final View root;

    protected e_2(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** executeBindings */
    public abstract void B();

    /** hasPendingBindings */
    public abstract boolean C();

    /** executePendingBindings */
    public void executePendingBindings() {
        if (C()) {
            B();
        }
    }

    /** requestRebind */
    public void F() {
        // Each call posts its own run to the root's message queue, whereas the library coalesces
        // repeated requests and waits for the next Choreographer frame.
        root.post(this::executePendingBindings);
    }

    /** setRootTag */
    public void G(View view) {
        // This writes the view's plain tag and replaces any tag string there; the library keeps
        // the binding under its own tag id instead.
        view.setTag(this);
    }

    /** mapBindings */
    public static Object[] E(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        boolean bound = false;
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            int underscore = tagText.lastIndexOf('_');
            int index = underscore > 0 ? parseIndex(tagText, underscore + 1) : -1;
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
                bound = true;
            }
        } else if (tagText != null && tagText.startsWith("binding_")) {
            int index = parseIndex(tagText, "binding_".length());
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
                bound = true;
            }
        }
        if (!bound && view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String text, int start) {
        try {
            return Integer.parseInt(text.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
