// Adapter: y.D_2 is androidx.compose.foundation.lazy.LazyListScope (compose foundation): wrap gives the real scope that LazyColumn
// hands to the app's content; a(count, key, contentType, itemContent) is items, whose item content gets the real LazyItemScope as
// y.b_2.
package y;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class D_2 {
    private final LazyListScope real;

    private D_2(LazyListScope real) {
        this.real = real;
    }

    public static D_2 wrap(LazyListScope real) {
        return real == null ? null : new D_2(real);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void a(int count, Function1 key, Function1 contentType, Object itemContent) {
        real.items(count, key, contentType, (Function4) foundation.Content.of(itemContent, scope -> b_2.wrap((LazyItemScope) scope), null));
    }
}
