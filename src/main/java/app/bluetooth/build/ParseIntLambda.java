/*
 * Normalises a decimal string by parsing it and formatting it back, so "007" becomes "7".
 * Non-numeric or out-of-int-range text throws NumberFormatException.
 */
package app.bluetooth.build;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParseIntLambda extends Lambda implements Function1 {

    public static final ParseIntLambda INSTANCE = new ParseIntLambda(1);

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "part");
        return String.valueOf(Integer.parseInt(str));
    }

    public ParseIntLambda(int arity) {
        super(arity);
    }
}
