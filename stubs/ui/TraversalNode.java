// Adapter: ui.TraversalNode is androidx.compose.ui.node.TraversableNode (compose ui) as an R8-merged library lambda reads it
// (whether a node matched and whether its subtree is skipped). Only that branch, which runs inside the library, names it: a
// stand-in with what it compiles against.
package ui;

public abstract class TraversalNode {
    public boolean matched;
    public boolean skipsSubtree;
}
