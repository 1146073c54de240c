// Adapter: I.A_2 is androidx.compose.material3.ColorSchemeKt (compose material3): a_5 is LocalColorScheme, whose value reaches the
// app as I.z_2.
package I;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public final class A_2 {
    public static final K.e1_2 a_5 = new K.e1_2(ColorSchemeKt.getLocalColorScheme(), scheme -> new z_2((ColorScheme) scheme));

    private A_2() {
    }
}
