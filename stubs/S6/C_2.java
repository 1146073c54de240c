// Adapter: S6.C_2 is kotlinx.coroutines.flow.SharingStarted's companion (kotlinx-coroutines-core); a_2.a is SharingStarted.Eagerly.
package S6;

import kotlinx.coroutines.flow.SharingStarted;

public final class C_2 {
    private C_2() {
    }

    public static final class a_2 {
        public static final SharingStarted a = SharingStarted.Companion.getEagerly();

        private a_2() {
        }
    }
}
