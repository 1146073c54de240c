// Adapter: X.b_2 is androidx.compose.ui.Alignment (compose ui); a_2 is Alignment.Companion with the presets the app uses, as
// X.d_2 adapters of the real ones.
package X;

import androidx.compose.ui.Alignment;

public interface b_2 {

    final class a_2 {
        public static final d_2 a = new d_2(Alignment.Companion.getTopStart());
        public static final d_2 b = new d_2(Alignment.Companion.getCenterStart());
        public static final d_2 c = new d_2(Alignment.Companion.getCenter());
        public static final d_2.b_2 d = new d_2.b_2(Alignment.Companion.getTop());
        public static final d_2.b_2 e = new d_2.b_2(Alignment.Companion.getCenterVertically());
        public static final d_2.a_2 g = new d_2.a_2(Alignment.Companion.getStart());
        public static final d_2.a_2 h = new d_2.a_2(Alignment.Companion.getCenterHorizontally());
        public static final d_2.a_2 i = new d_2.a_2(Alignment.Companion.getEnd());

        private a_2() {
        }
    }
}
