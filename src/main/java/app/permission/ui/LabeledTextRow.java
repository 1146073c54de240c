/*
 * Two-argument function that draws one line of text for the captured string resource inside the
 * captured row scope. It resolves the string, builds a z0.w_2 style from g3.a_2.o(16) and o(24) as
 * size and line height, the montserrat font, weight 400, letter spacing from g3.a_2.n(0.15) and
 * colour field q of the value composer.F(A_2.a_5) returns, then hands text and style to s1_2.b.
 */
package app.permission.ui;

import I.A_2;
import I.s1_2;
import I.z_2;
import K.i_2;
import androidx.compose.foundation.layout.d_2;
import com.motorola.tag.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import n0.n_2;

public final class LabeledTextRow extends Lambda implements Function2 {
    public final X.h_2 $modifier;
    public final x.i_2 $rowScope;
    public final int $titleResId;

    public LabeledTextRow(int titleResId, x.i_2 rowScope, X.h_2 modifier) {
        this.$titleResId = titleResId;
        this.$rowScope = rowScope;
        this.$modifier = modifier;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i_2 composer = (i_2) obj;
        // Same skip rule as the icon functions: flags masked with 11 equal to 2, with v() true,
        // call e() and draw nothing.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.v()) {
            composer.e();
        } else {
            String stringResource = n_2.E($titleResId, composer);
            long fontSize = g3.a_2.o(16);
            long lineHeight = g3.a_2.o(24);
            E0.p_2 fontFamily = C6.a_2.d(Y1.F_2.c(R.font.montserrat, null, 14));
            E0.x_2 weight = new E0.x_2(400);
            long color = ((z_2) composer.F(A_2.a_5)).q;
            long letterSpacing = g3.a_2.n(0.15d);
            // The captured modifier first goes through d_2.f with 14 and 7, then through the row
            // scope's a() with X.b_2.a_2.i; the other arguments and 65532 are forwarded as-is.
            s1_2.b(stringResource, $rowScope.a(d_2.f($modifier, 0.0f, 0.0f, 0.0f, 14, 7), X.b_2.a_2.i), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new z0.w_2(color, fontSize, weight, fontFamily, letterSpacing, null, 0, lineHeight, 16645976), composer, 0, 0, 65532);
        }
        return Unit.INSTANCE;
    }
}
