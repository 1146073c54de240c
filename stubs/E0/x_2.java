// Adapter: E0.x_2 is androidx.compose.ui.text.font.FontWeight (compose ui-text, final): holds the real weight; q is Bold and o Medium.
package E0;

import androidx.compose.ui.text.font.FontWeight;

public class x_2 implements K.j_2.Real {
    public static final x_2 q = new x_2(FontWeight.Companion.getBold());
    public static final x_2 o = new x_2(FontWeight.Companion.getMedium());

    public final FontWeight real;

    x_2(FontWeight real) {
        this.real = real;
    }

    public x_2(int weight) {
        this(new FontWeight(weight));
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x_2 && real.equals(((x_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
