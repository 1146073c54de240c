// Adapter: b.o_2 is androidx.activity.OnBackPressedDispatcher (activity, final): b() is onBackPressed, c its callbacks and d the
// callback of the back gesture in progress.
package b;

import androidx.activity.OnBackPressedDispatcher;

public final class o_2 {
    public final OnBackPressedDispatcher real;
    public final s6.j_2<m_2> c = new s6.j_2<>();
    public m_2 d;

    public o_2(OnBackPressedDispatcher real) {
        this.real = real;
    }

    public void b() {
        real.onBackPressed();
    }
}
