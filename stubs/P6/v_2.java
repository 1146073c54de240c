// Adapter: P6.v_2 is kotlinx.coroutines.CoroutineContextKt (kotlinx-coroutines-core); a is the context of a new coroutine, the
// scope's context plus the added one (the real foldCopies is private).
package P6;

import kotlin.coroutines.CoroutineContext;

public final class v_2 {
    private v_2() {
    }

    public static v6.f_2 a(CoroutineContext original, CoroutineContext appended, boolean isNewCoroutine) {
        return v6.f_2.wrap(v6.f_2.real(original).plus(v6.f_2.real(appended)));
    }
}
