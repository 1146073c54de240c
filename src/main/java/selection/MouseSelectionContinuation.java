/*
 * Continuation frame for SelectionGesturesKt.mouseSelection. It keeps the observer and the n0.c_2
 * scope while suspended, uses label to track where to resume, and holds the resumed value in
 * result.
 */
package selection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.text.selection.SelectionGesturesKt", f = "SelectionGestures.kt", l = {153, 176}, m = "mouseSelection")
public final class MouseSelectionContinuation extends ContinuationImpl {
    public SelectionObserver observer;
    public int label;
    public n0.c_2 scope;
    public Object result;

    public MouseSelectionContinuation() {
        super(null);
        throw null;
    }

    public MouseSelectionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then calls mouseSelection again with this frame; its other
        // four arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return SelectionGesturesKt.mouseSelection(null, null, null, null, this);
    }
}
