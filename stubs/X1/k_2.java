// Adapter: X1.k_2 is androidx.work.OneTimeWorkRequest (work-runtime); a_2(workerClass) is its Builder, whose a() builds the
// real request from the spec fields the app set (input, expedited with its out-of-quota policy) and the tags.
package X1;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

public final class k_2 extends r_2 {
    public final OneTimeWorkRequest real;

    k_2(OneTimeWorkRequest real) {
        this.real = real;
    }

    public static final class a_2 extends r_2.a_2 {
        private final Class<? extends ListenableWorker> workerClass;

        public a_2(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        @Override
        public r_2 a() {
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(workerClass);
            if (c.e != null) {
                builder.setInputData(c.e.real);
            }
            if (c.q) {
                builder.setExpedited(c.r.real());
            }
            for (String tag : d) {
                builder.addTag(tag);
            }
            return new k_2(builder.build());
        }
    }
}
