/*
 * Finds the first Compose root in a view hierarchy by depth-first search, flattens the semantics
 * tree under a node into a parent-first list, and pulls every text part out of such a list. Tests
 * usually chain the three: findRoot on a decor view, collect from that root's semantics node, then
 * texts on the result.
 */
package app.devices.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

/** Test helper: the Compose root in a view tree, every semantics node below a node, and their texts, the tests' and the phone's. */
public final class SemanticsTree {
    /**
     * The view itself is checked first, then its children in index order, and the first subtree
     * that yields a root wins. Returns null when no view in the tree is a root.
     */
    public static ViewRootForTest findRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest root = findRoot(group.getChildAt(i));
                if (root != null) {
                    return root;
                }
            }
        }
        return null;
    }

    /**
     * Pre-order: a node is appended before its children, so parents precede descendants. The list
     * is only appended to, so one list can gather the nodes of several roots.
     */
    public static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    /** Each text part of the nodes, in order. */
    public static List<String> texts(List<SemanticsNode> nodes) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes) {
            SemanticsConfiguration config = node.getConfig();
            // A node without a text property adds nothing. A node whose text has several parts
            // adds one entry per part, not their joined string.
            if (config.contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString part : config.get(SemanticsProperties.INSTANCE.getText())) {
                    out.add(part.getText());
                }
            }
        }
        return out;
    }
}
