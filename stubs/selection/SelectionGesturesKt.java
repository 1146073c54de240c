// Adapter: selection.SelectionGesturesKt is androidx.compose.foundation.text.selection.SelectionGesturesKt (compose foundation), as
// the relocated continuations of awaitDown, mouseSelection and touchSelection resume them. Those functions are private in the
// library (and its clicks counter a private class); they are reached by name and run there.
package selection;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;

import kotlin.coroutines.Continuation;

public final class SelectionGesturesKt {
    private static final Class<?> REAL = androidx.compose.foundation.text.selection.SelectionGesturesKt.class;

    private SelectionGesturesKt() {
    }

    public static Object awaitDown(AwaitPointerEventScope scope, Continuation<?> continuation) {
        return library.Internals.call(REAL, "awaitDown", scope, continuation);
    }

    public static Object mouseSelection(AwaitPointerEventScope scope, MouseSelectionObserver observer, Object clicksCounter,
            PointerEvent down, Continuation<?> continuation) {
        return library.Internals.call(REAL, "mouseSelection", scope, observer, clicksCounter, down, continuation);
    }

    public static Object touchSelection(AwaitPointerEventScope scope, TextDragObserver observer, PointerEvent down,
            Continuation<?> continuation) {
        return library.Internals.call(REAL, "touchSelection", scope, observer, down, continuation);
    }
}
