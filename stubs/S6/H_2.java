// Adapter: S6.H_2 is kotlinx.coroutines.flow.StateFlowKt (kotlinx-coroutines-core) with MutableStateFlow under its R8 name a.
package S6;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class H_2 {
    private H_2() {
    }

    public static <T> MutableStateFlow<T> a(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
