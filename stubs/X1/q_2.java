// Adapter: X1.q_2 is androidx.work.WorkQuery (work-runtime); a_2 is its Builder, whose lists (a ids, b unique names, c tags,
// d states) the app fills directly.
package X1;

import androidx.work.WorkInfo;
import androidx.work.WorkQuery;

import java.util.ArrayList;
import java.util.List;

public final class q_2 {
    public final WorkQuery real;

    @SuppressWarnings("unchecked")
    public q_2(a_2 builder) {
        List<WorkInfo.State> states = new ArrayList<>();
        for (Object state : builder.d) {
            states.add(((o_2.b_2) state).real());
        }
        real = WorkQuery.Builder.fromIds(builder.a).addUniqueWorkNames(builder.b).addTags(builder.c).addStates(states).build();
    }

    public static final class a_2 {
        public ArrayList a = new ArrayList<>();
        public ArrayList b = new ArrayList<>();
        public ArrayList c = new ArrayList<>();
        public ArrayList d = new ArrayList<>();
    }
}
