/*
 * Navigation-argument configuration function that sets field a of the builder's field a to M_2.d;
 * its body matches StringNavArgument line for line.
 */
package app.permission.ui;

import G1.M_2;
import G1.g_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlNavArgument extends Lambda implements Function1 {
    public static final UrlNavArgument INSTANCE = new UrlNavArgument(1);

    public UrlNavArgument(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        g_2 builder = (g_2) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
        // The assignment replaces whatever value the builder held before.
        builder.a.a = (M_2<Object>) (M_2) M_2.d;
        return Unit.INSTANCE;
    }
}
