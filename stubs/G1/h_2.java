// Adapter: G1.h_2 is androidx.navigation.NavBackStackEntry (navigation, final): wrap gives the real entry that the library hands to
// a destination's content, in the app's type (G1.NavBackStackEntry, which is both); c() is getArguments.
package G1;

import android.os.Bundle;

public class h_2 {
    public final androidx.navigation.NavBackStackEntry real;

    h_2(androidx.navigation.NavBackStackEntry real) {
        this.real = real;
    }

    public static G1.NavBackStackEntry wrap(androidx.navigation.NavBackStackEntry real) {
        return real == null ? null : new G1.NavBackStackEntry(real);
    }

    public Bundle c() {
        return real.getArguments();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && real.equals(((h_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
