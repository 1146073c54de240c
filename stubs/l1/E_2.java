// Adapter: l1.E_2 is androidx.compose.foundation.DarkThemeKt (compose foundation): k(composer) is isSystemInDarkTheme.
package l1;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

public final class E_2 {
    private E_2() {
    }

    public static boolean k(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
