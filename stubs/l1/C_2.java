// Adapter: l1.C_2 is androidx.core.view.ViewPropertyAnimatorCompat (core); the relocated button helper names it only as the value
// type of ViewCompat's animator map.
package l1;

import androidx.core.view.ViewPropertyAnimatorCompat;

public final class C_2 {
    public final ViewPropertyAnimatorCompat real;

    public C_2(ViewPropertyAnimatorCompat real) {
        this.real = real;
    }
}
