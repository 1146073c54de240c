// Adapter: androidx.work.d_2 is androidx.work.ListenableWorker (work-runtime); a_2 is its Result and a_2.b_2 Result.Retry,
// which hands the real retry result on.
package androidx.work;

public final class d_2 {
    private d_2() {
    }

    public static final class a_2 {
        private a_2() {
        }

        public static final class b_2 {
            public final ListenableWorker.Result real = ListenableWorker.Result.retry();
        }
    }
}
