// Adapter: X1.r_2 is androidx.work.WorkRequest (work-runtime); a_2 is its Builder: c the work spec the app fills, d the tags,
// a() builds the real request.
package X1;

import java.util.LinkedHashSet;
import java.util.Set;

public class r_2 {

    public abstract static class a_2 {
        public final g2.s_2 c = new g2.s_2();
        public final Set<String> d = new LinkedHashSet<>();

        public abstract r_2 a();
    }
}
