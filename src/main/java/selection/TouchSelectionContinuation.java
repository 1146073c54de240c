/*
 * Continuation frame for SelectionGesturesKt.touchSelection. It keeps the target, the n0.c_2 scope
 * and the n0.v_2 offset while suspended, with label tracking where to resume.
 */
package selection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.text.selection.SelectionGesturesKt", f = "SelectionGestures.kt", l = {119, 123}, m = "touchSelection")
public final class TouchSelectionContinuation extends ContinuationImpl {
    public int label;
    public D.t_2 target;
    public n0.c_2 scope;
    public n0.v_2 offset;
    public Object result;

    public TouchSelectionContinuation() {
        super(null);
        throw null;
    }

    public TouchSelectionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then calls touchSelection again with this frame; its other
        // three arguments are null.
        this.label |= Integer.MIN_VALUE;
        return SelectionGesturesKt.touchSelection(null, null, null, this);
    }
}
