/*
 * Configuration function for a navigation argument, as its null-check label shows: it assigns
 * M_2.d to field a of the builder's field a and returns Unit.
 */
package app.permission.ui;

import G1.M_2;
import G1.g_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringNavArgument extends Lambda implements Function1 {
    public static final StringNavArgument INSTANCE = new StringNavArgument(1);

    public StringNavArgument(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        g_2 builder = (g_2) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
        // Any value already in that field is overwritten; UrlNavArgument makes the identical
        // assignment.
        builder.a.a = (M_2<Object>) (M_2) M_2.d;
        return Unit.INSTANCE;
    }
}
