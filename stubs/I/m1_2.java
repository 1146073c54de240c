// Adapter: I.m1_2 is androidx.compose.material3.SwitchColors (compose material3, final): holds the real colors, which the switch
// adapter hands on.
package I;

import androidx.compose.material3.SwitchColors;

public final class m1_2 implements K.j_2.Real {
    public final SwitchColors real;

    public m1_2(SwitchColors real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m1_2 && real.equals(((m1_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
