// Adapter: h2.s_2 is StatusRunnable.forWorkQuerySpec (work-runtime): run() fills k with the WorkInfos the query matches.
package h2;

import androidx.work.WorkInfo;
import androidx.work.impl.utils.StatusRunnable;

import java.util.List;

public final class s_2 extends t_2 {
    private final StatusRunnable<List<WorkInfo>> real;

    public s_2(Y1.D_2 workManager, X1.q_2 query) {
        real = StatusRunnable.forWorkQuerySpec(workManager.real, query.real);
        k = V3.a_2.wrap(real.getFuture());
    }

    @Override
    public void run() {
        real.run();
    }
}
