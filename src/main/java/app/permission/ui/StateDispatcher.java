/*
 * Picks one of three composable calls by its mode field and passes the two stored objects and the
 * adjusted flags to the chosen one.
 */
package app.permission.ui;

import java.util.List;

public final class StateDispatcher extends F6.l_2 implements E6.p_2 {
    public final Object first;
    public final Object second;
    public final int mode;
    public final int changedFlags;

    public StateDispatcher(int changedFlags, int mode, Object first, Object second) {
        super(2);
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Mode 0 renders AboutScreen, 1 renders ActionColumn, and any other value goes to
        // H1.f_2.b. The first and second fields must hold the types the chosen branch casts to, or
        // a ClassCastException follows.
        int i = this.mode;
        K.Composer composer = (K.Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                AboutScreenKt.AboutScreen(G1.L_2.T(this.changedFlags | 1), (E6.Function0) this.first, composer, (X.Modifier) this.second);
                return r6.l_2.a;
            case 1:
                CameraFeatureKt.ActionColumn((RequestCameraAction) this.first, (androidx.compose.ui.Modifier) K.j_2.unwrap(this.second),
                        (androidx.compose.runtime.Composer) K.j_2.unwrap(composer), G1.L_2.T(this.changedFlags | 1), 0);
                return r6.l_2.a;
            default:
                // As in the other branches, the lowest bit is set, so flags of 0 become 1 before
                // G1.L_2.T.
                int updatedFlags = G1.L_2.T(this.changedFlags | 1);
                H1.f_2.b((V.r_2) ((List) this.first), (List) this.second, composer, updatedFlags);
                return r6.l_2.a;
        }
    }
}
