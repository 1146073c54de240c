// Adapter: E0.j_2 is androidx.compose.ui.text.font.FontFamily (compose ui-text); a_2 is its Resolver, the type that copied text-layout
// code hands on (a holder of the real resolver).
package E0;

import androidx.compose.ui.text.font.FontFamily;

public interface j_2 {

    final class a_2 implements K.j_2.Real {
        public final FontFamily.Resolver real;

        public a_2(FontFamily.Resolver real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }
    }
}
