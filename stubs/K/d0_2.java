// Adapter: K.d0_2 is androidx.compose.runtime.MutableFloatState (compose runtime): x() reads and q(value) writes the float.
package K;

import androidx.compose.runtime.MutableFloatState;

public final class d0_2 implements j_2.Real {
    public final MutableFloatState real;

    public d0_2(MutableFloatState real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    public float x() {
        return real.getFloatValue();
    }

    public void q(float value) {
        real.setFloatValue(value);
    }
}
