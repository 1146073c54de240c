// Adapter: P6.D_2 is kotlinx.coroutines.CoroutineScopeKt (kotlinx-coroutines-core); a(context) is CoroutineScope(context),
// which adds a Job when the context has none.
package P6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class D_2 {
    private D_2() {
    }

    public static U6.f_2 a(CoroutineContext context) {
        CoroutineContext real = v6.f_2.real(context);
        return new U6.f_2(real.get(Job.Key) != null ? real : real.plus(JobKt.Job(null)));
    }
}
