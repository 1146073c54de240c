// Adapter: G1.M_2 is androidx.navigation.NavType (navigation): holds the real type; d is NavType.StringType.
package G1;

import androidx.navigation.NavType;

public final class M_2<T> {
    public static final M_2<String> d = new M_2<>(NavType.StringType);

    public final NavType<T> real;

    private M_2(NavType<T> real) {
        this.real = real;
    }
}
