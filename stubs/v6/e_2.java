// Adapter: v6.e_2 is kotlin.coroutines.ContinuationInterceptor (kotlin-stdlib); a_2.k is its Key.
package v6;

import kotlin.coroutines.ContinuationInterceptor;

public final class e_2 {
    private e_2() {
    }

    public static final class a_2 {
        public static final ContinuationInterceptor.Key k = ContinuationInterceptor.Key;

        private a_2() {
        }
    }
}
