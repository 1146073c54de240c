// Adapter: b.t_2 is androidx.activity.SystemBarStyle (activity 1.8); a_2.a(light, dark) is SystemBarStyle.Companion.auto.
package b;

import androidx.activity.SystemBarStyle;

public final class t_2 {
    public final SystemBarStyle real;

    private t_2(SystemBarStyle real) {
        this.real = real;
    }

    public static final class a_2 {
        private a_2() {
        }

        public static t_2 a(int lightScrim, int darkScrim) {
            return new t_2(SystemBarStyle.Companion.auto(lightScrim, darkScrim));
        }
    }
}
