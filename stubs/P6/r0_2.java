// Adapter: P6.r0_2 is kotlinx.coroutines.JobSupportKt (kotlinx-coroutines-core): b is COMPLETING_WAITING_CHILDREN, a is unboxState.
package P6;

import kotlinx.coroutines.JobSupportKt;

public final class r0_2 {
    public static final Object b = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private r0_2() {
    }

    public static Object a(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
