// Adapter: X1.o_2 is androidx.work.WorkInfo (work-runtime); b_2 is WorkInfo.State, a_2 WorkInfo.PeriodicityInfo.
package X1;

import androidx.work.WorkInfo;

import java.util.Set;
import java.util.UUID;

public final class o_2 {
    public final WorkInfo real;

    public o_2(UUID id, b_2 state, Set<String> tags, androidx.work.c_2 outputData, androidx.work.c_2 progress, int runAttemptCount,
            int generation, c_2 constraints, long initialDelayMillis, a_2 periodicityInfo, long nextScheduleTimeMillis, int stopReason) {
        real = new WorkInfo(id, state.real(), tags, outputData.real, progress.real, runAttemptCount, generation, constraints.real,
                initialDelayMillis, periodicityInfo == null ? null : periodicityInfo.real, nextScheduleTimeMillis, stopReason);
    }

    /**
     * Unlike WorkInfo.State, this enum has no isFinished; read that from the library constant that
     * real() gives.
     */
    public enum b_2 {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        public WorkInfo.State real() {
            return WorkInfo.State.valueOf(name());
        }
    }

    public static final class a_2 {
        public final WorkInfo.PeriodicityInfo real;

        public a_2(long repeatIntervalMillis, long flexIntervalMillis) {
            real = new WorkInfo.PeriodicityInfo(repeatIntervalMillis, flexIntervalMillis);
        }
    }
}
