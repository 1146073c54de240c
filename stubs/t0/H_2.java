// Adapter: t0.H_2 is androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (compose ui): b_4 is LocalContext and a_5
// LocalConfiguration.
package t0;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class H_2 {
    public static final K.e1_2 a_5 = new K.e1_2(AndroidCompositionLocals_androidKt.getLocalConfiguration());
    public static final K.e1_2 b_4 = new K.e1_2(AndroidCompositionLocals_androidKt.getLocalContext());

    private H_2() {
    }
}
