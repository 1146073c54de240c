// Adapter: K.I_2 is androidx.compose.runtime.DisposableEffectScope (compose runtime): the scope an effect gets; holds the real one.
package K;

public class I_2 implements j_2.Real {
    public final androidx.compose.runtime.DisposableEffectScope real;

    I_2(androidx.compose.runtime.DisposableEffectScope real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
