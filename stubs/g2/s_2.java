// Adapter: g2.s_2 is androidx.work.impl.model.WorkSpec (work-runtime), as the request builder's editable spec: e input,
// q expedited, r out-of-quota policy, x the log tag; c_2 is WorkSpec.WorkInfoPojo and a_2.a its calculateNextRunTime.
package g2;

import androidx.work.BackoffPolicy;
import androidx.work.impl.model.WorkSpec;

import java.util.List;

public final class s_2 {
    public static final String x = "WorkSpec";

    public androidx.work.c_2 e;
    public boolean q;
    public X1.m_2 r;

    public static final class a_2 {
        private a_2() {
        }

        public static long a(boolean isBackedOff, int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelayDuration,
                long lastEnqueueTime, int periodCount, boolean isPeriodic, long initialDelay, long flexDuration, long intervalDuration,
                long nextScheduleTimeOverride) {
            return WorkSpec.Companion.calculateNextRunTime(isBackedOff, runAttemptCount, backoffPolicy, backoffDelayDuration,
                    lastEnqueueTime, periodCount, isPeriodic, initialDelay, flexDuration, intervalDuration, nextScheduleTimeOverride);
        }
    }

    /** WorkInfoPojo: id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy,
     * backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, tags, progress. */
    public static final class c_2 {
        public String a;
        public X1.o_2.b_2 b;
        public androidx.work.c_2 c;
        public long d;
        public long e;
        public long f;
        public X1.c_2 g;
        public int h;
        public BackoffPolicy i;
        public long j;
        public long k;
        public int l;
        public int m;
        public long n;
        public int o;
        public List<String> p;
        public List<androidx.work.c_2> q;
    }
}
