// Stand-in: r4.K_2 is Firebase messaging's WithinAppServiceConnection; a_2 its BindRequest (a the intent, b the task source
// that c(null) completes) as the R8-merged app.devices.ui.RunnableTask sees it. Only the members that branch reads, since only the library itself runs it.
package r4;

import android.content.Intent;

public final class K_2 {
    public interface Completion {
        void c(Object result);
    }

    public static final class a_2 {
        public Intent a;
        public Completion b;
    }
}
