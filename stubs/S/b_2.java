// Adapter: S.b_2 is androidx.compose.runtime.internal.ComposableLambdaKt (compose runtime): b(composer, key, block) is the
// remembered, tracked composableLambda.
package S;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class b_2 {
    private b_2() {
    }

    public static a_2 b(Composer composer, int key, Object block) {
        return new a_2(ComposableLambdaKt.composableLambda(composer, key, true, new a_2.Bridge(block)));
    }
}
