/*
 * Continuation frame for SelectionGesturesKt.awaitDown. label tracks where to resume, scope keeps
 * the n0.c_2 value while suspended, and result holds the value the frame is resumed with.
 */
package selection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.text.selection.SelectionGesturesKt", f = "SelectionGestures.kt", l = {225}, m = "awaitDown")
public final class AwaitDownContinuation extends ContinuationImpl {
    public int label;
    public n0.c_2 scope;
    public Object result;

    public AwaitDownContinuation() {
        super(null);
        throw null;
    }

    public AwaitDownContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before awaitDown is called again with this frame, and the
        // resumed value is already stored in result.
        this.label |= Integer.MIN_VALUE;
        return SelectionGesturesKt.awaitDown(null, this);
    }
}
