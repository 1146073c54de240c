// Adapter: P6.n0_2 is kotlinx.coroutines.CompletableJob (kotlinx-coroutines-core); supervisor(parent) is SupervisorJob(parent),
// a real job whose children fail alone.
package P6;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public interface n0_2 extends CompletableJob {

    static n0_2 supervisor(Job parent) {
        return new Supervisor(parent);
    }

    final class Supervisor extends JobImpl implements n0_2 {
        Supervisor(Job parent) {
            super(parent);
        }

        @Override
        public boolean childCancelled(Throwable cause) {
            return false;
        }
    }
}
