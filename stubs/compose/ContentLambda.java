// Adapter: compose.ContentLambda is the content lambda (androidx.compose.runtime.internal.ComposableLambda, compose runtime) that
// ui.ModifierMaterializer gives; see S.a_2.
package compose;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentLambda extends S.a_2 {
    public ContentLambda(ComposableLambda real) {
        super(real);
    }
}
