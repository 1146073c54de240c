/*
 * Three-argument button content that draws the buttonGrantAccess string; it differs from the
 * alternate variant in passing 1, not 2, to n_2.f for the style.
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

public final class PrimaryButtonLambda extends Lambda implements Function3 {

    public static final PrimaryButtonLambda INSTANCE = new PrimaryButtonLambda(3);

    public PrimaryButtonLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b0_2 buttonScope = (b0_2) obj;
        i_2 composer = (i_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Skip rule: flags & 81 equal to 16 with v() true calls e() and draws nothing; e.g. 16
        // skips, 0 gives 0 and draws.
        if ((intValue & 81) == 16 && composer.v()) {
            composer.e();
        } else {
            // The other text arguments are left at the same defaults, with 65534 forwarded
            // unchanged.
            s1_2.b(n_2.E(R.string.buttonGrantAccess, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, n_2.f(1, false, composer, 2), composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
