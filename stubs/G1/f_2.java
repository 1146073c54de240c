// Adapter: G1.f_2 is androidx.navigation.NavArgument (navigation, final): b is isNullable and c isDefaultValuePresent, as the copied
// library code reads them.
package G1;

import androidx.navigation.NavArgument;

public final class f_2 {
    public final NavArgument real;
    public final boolean b;
    public final boolean c;

    public f_2(NavArgument real) {
        this.real = real;
        this.b = real.isNullable();
        this.c = real.isDefaultValuePresent();
    }
}
