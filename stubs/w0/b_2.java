// Adapter: w0.b_2 is androidx.compose.ui.res.PainterResources_androidKt (compose ui): a(id, composer) is painterResource.
package w0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class b_2 {
    private b_2() {
    }

    public static g0.b_2 a(int id, Composer composer) {
        return new g0.b_2(PainterResources_androidKt.painterResource(id, composer, 0));
    }
}
