// Adapter: S6.j_2 is kotlinx.coroutines.flow.FlowKt's distinctUntilChanged part (kotlinx-coroutines-core): a_5 and b_4 are its
// default key selector (the value itself) and default equivalence (equals); the real ones are private.
package S6;

import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    public static final Function1<Object, Object> a_5 = value -> value;
    public static final Function2<Object, Object, Boolean> b_4 = Objects::equals;

    private j_2() {
    }
}
