// Adapter: G1.NavBackStackEntry is androidx.navigation.NavBackStackEntry (navigation) under its readable short name; see G1.h_2.
package G1;

public final class NavBackStackEntry extends h_2 {
    NavBackStackEntry(androidx.navigation.NavBackStackEntry real) {
        super(real);
    }
}
