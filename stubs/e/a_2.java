// Adapter: e.a_2 is androidx.activity.result.ActivityResult (activity, final); holds the real result.
package e;

import androidx.activity.result.ActivityResult;

public final class a_2 {
    public final ActivityResult real;

    public a_2(ActivityResult real) {
        this.real = real;
    }
}
