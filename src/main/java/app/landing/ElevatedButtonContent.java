/*
 * Three-argument lambda shared through INSTANCE and used by ButtonStyles. It receives a b0_2
 * scope, an i_2 object and an int mask, and either calls s1_2.b with the result of n_2.E for a
 * resource id, or calls e() on the i_2.
 */
package app.landing;

import E0.x_2;

import I.s1_2;

import K.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.n_2;

import x.b0_2;

public final class ElevatedButtonContent extends Lambda implements Function3 {
    public static final ElevatedButtonContent INSTANCE = new ElevatedButtonContent(3);

    public ElevatedButtonContent(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b0_2 extendedButtonScope = (b0_2) obj;
        int changed = ((Number) obj3).intValue();
        // A null scope throws here, before any call on the i_2 object.
        Intrinsics.checkNotNullParameter(extendedButtonScope, "$this$ElevatedButton");
        // Draws the label unless nothing changed and the composer may skip
        if ((changed & 81) != 16 || !((i_2) obj2).v()) {
            s1_2.b(n_2.E(2131820696, (i_2) obj2), null, 0L, 0L, null, x_2.q, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (i_2) obj2, 196608, 0, 131038);
        } else {
            ((i_2) obj2).e();
        }
        return Unit.INSTANCE;
    }
}
