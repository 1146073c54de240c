// Adapter: T6.s_2 is kotlinx.coroutines.flow.internal.NullSurrogateKt (kotlinx-coroutines-core); a is its NULL marker.
package T6;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class s_2 {
    public static final Object a = NullSurrogateKt.NULL;

    private s_2() {
    }
}
