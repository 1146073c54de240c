/*
 * A one-argument function object that casts its argument to String, fails on null, and returns it
 * unchanged. INSTANCE is the shared instance.
 */
package app.bluetooth.build;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityLambda extends Lambda implements Function1 {

    public static final IdentityLambda INSTANCE = new IdentityLambda(1);

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return str;
    }

    public IdentityLambda(int arity) {
        super(arity);
    }
}
