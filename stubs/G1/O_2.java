// Adapter: G1.O_2 is androidx.navigation.Navigator (navigation): the element type of the extra navigators handed to
// rememberNavController; holds the real navigator.
package G1;

import androidx.navigation.Navigator;

public final class O_2 implements K.j_2.Real {
    public final Navigator<?> real;

    public O_2(Navigator<?> real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
