// Adapter: E0.i_2 is androidx.compose.ui.text.font.Font (compose ui-text): holds a real font.
package E0;

import androidx.compose.ui.text.font.Font;

public final class i_2 implements K.j_2.Real {
    public final Font real;

    public i_2(Font real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
