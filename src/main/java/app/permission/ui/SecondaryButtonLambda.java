/*
 * Three-argument button content that draws the buttonAllow string with the style from n_2.f(2,
 * false, ...); SecondaryButtonLambdas wraps its INSTANCE.
 */
package app.permission.ui;

import I.s1_2;
import K.i_2;
import com.motorola.tag.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import n0.n_2;
import x.b0_2;

public final class SecondaryButtonLambda extends Lambda implements Function3 {

    public static final SecondaryButtonLambda INSTANCE = new SecondaryButtonLambda(3);

    public SecondaryButtonLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b0_2 buttonScope = (b0_2) obj;
        i_2 composer = (i_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
        // Flags masked with 81 must be exactly 16 with v() true for e() to replace drawing; e.g.
        // 16 skips, 18 gives 16 and also skips.
        if ((intValue & 81) == 16 && composer.v()) {
            composer.e();
        } else {
            // The label comes from n_2.E with the resource id; the other arguments and 65534 pass
            // through unchanged.
            s1_2.b(n_2.E(R.string.buttonAllow, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, n_2.f(2, false, composer, 2), composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
