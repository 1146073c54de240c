// Adapter: L0.m_2 is androidx.compose.ui.unit.LayoutDirection (compose ui-unit): holds the real direction.
package L0;

import androidx.compose.ui.unit.LayoutDirection;

public final class m_2 implements K.j_2.Real {
    public final LayoutDirection real;

    public m_2(LayoutDirection real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
