/*
 * Acts as a one-argument callback whose behaviour is fixed by mode at construction and whose only
 * state is the shared holder. Mode 0 clears a Boolean MutableState kept in the holder; any other
 * mode inspects TraversalNode values during a traversal, records matches in the holder and tells
 * the traversal how to go on.
 */
package app.tagdetail;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import ui.TraversalNode;

public final class FocusTrackingLambda extends Lambda implements Function1, E6.l_2 {
    public final int mode;
    public final Ref.ObjectRef holder;

    public FocusTrackingLambda(Ref.ObjectRef objectRef, int i) {
        super(1);
        this.mode = i;
        this.holder = objectRef;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((Boolean) obj).booleanValue();
                ((MutableState) this.holder.element).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Remembers the matching node and skips its subtree when it asks for that.
                TraversalNode node = (TraversalNode) obj;
                TraverseDescendantsAction traversalMode = TraverseDescendantsAction.ContinueTraversal;
                if (node.matched) {
                    // A later match overwrites an earlier one, so the holder ends with the last
                    // matched node visited.
                    this.holder.element = node;
                    if (node.skipsSubtree) {
                        traversalMode = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                    }
                }
                return traversalMode;
        }
    }
}
