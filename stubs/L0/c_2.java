// Adapter: L0.c_2 is androidx.compose.ui.unit.Density (compose ui-unit): s() is fontScale and M(dp) toPx (whose real name is
// mangled).
package L0;

public interface c_2 {
    float getDensity();

    float s();

    default float M(float dp) {
        return dp * getDensity();
    }
}
