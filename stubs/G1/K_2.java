// Adapter: G1.K_2 is androidx.navigation.NavOptionsBuilder (navigation): the fields of its pop-up target that R8-inlined popUpTo
// writes (d the destination id, e the route, f inclusive, g saveState); applyTo hands them to the real builder.
package G1;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;

public final class K_2 {
    public int d = -1;
    public String e;
    public boolean f;
    public boolean g;

    void applyTo(NavOptionsBuilder real) {
        if (e != null) {
            real.popUpTo(e, this::popUpTo);
        } else if (d != -1) {
            real.popUpTo(d, this::popUpTo);
        }
    }

    private Unit popUpTo(PopUpToBuilder popUpTo) {
        popUpTo.setInclusive(f);
        popUpTo.setSaveState(g);
        return Unit.INSTANCE;
    }
}
