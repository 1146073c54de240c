// Adapter: y.a_2 is androidx.compose.foundation.lazy.LazyDslKt (compose foundation): a(...) is LazyColumn, one to one; the app's
// content gets the real LazyListScope as y.D_2.
package y;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    public static void a(Modifier modifier, Object state, PaddingValues contentPadding, boolean reverseLayout, Object verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1<?, ?> content,
            Composer composer, int changed, int defaults) {
        // An argument that unwraps to another type throws ClassCastException here at run time; the
        // library's typed parameters reject it when compiling.
        LazyDslKt.LazyColumn(modifier, (LazyListState) K.j_2.unwrap(state), contentPadding, reverseLayout,
                (Arrangement.Vertical) K.j_2.unwrap(verticalArrangement), (Alignment.Horizontal) K.j_2.unwrap(horizontalAlignment),
                (FlingBehavior) K.j_2.unwrap(flingBehavior), userScrollEnabled,
                foundation.Content.of(content, scope -> D_2.wrap((LazyListScope) scope), null), composer, changed, defaults);
    }
}
