// Adapter: T2.a_2 is com.google.android.datatransport.runtime.util.PriorityMapping (transport-runtime): b(value) is valueOf.
package T2;

import com.google.android.datatransport.runtime.util.PriorityMapping;

public final class a_2 {
    private a_2() {
    }

    public static G2.e_2 b(int value) {
        return new G2.e_2(PriorityMapping.valueOf(value));
    }
}
