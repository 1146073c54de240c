// Adapter: b.m_2 is androidx.activity.OnBackPressedCallback (activity); a is isEnabled.
package b;

import androidx.activity.OnBackPressedCallback;

public final class m_2 {
    public final OnBackPressedCallback real;
    public boolean a;

    public m_2(OnBackPressedCallback real) {
        this.real = real;
        this.a = real.isEnabled();
    }
}
