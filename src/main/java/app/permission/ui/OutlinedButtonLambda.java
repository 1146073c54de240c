/*
 * Three-argument button content that draws the buttonNotAllow string with the style from n_2.f(2,
 * false, ...); OutlinedButtonLambdas wraps its INSTANCE.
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

public final class OutlinedButtonLambda extends Lambda implements Function3 {

    public static final OutlinedButtonLambda INSTANCE = new OutlinedButtonLambda(3);

    public OutlinedButtonLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b0_2 buttonScope = (b0_2) obj;
        i_2 composer = (i_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
        // Flags masked with 81 must equal 16 and v() must be true for e() to replace drawing; e.g.
        // 16 gives 16 and skips, 17 gives 17 and draws.
        if ((intValue & 81) == 16 && composer.v()) {
            composer.e();
        } else {
            // The text comes from n_2.E with the resource id; 65534 and the other defaults are
            // forwarded unchanged.
            s1_2.b(n_2.E(R.string.buttonNotAllow, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, n_2.f(2, false, composer, 2), composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
