/*
 * Shared one-argument function that casts its argument to a List and returns Unit; an argument
 * that is not a List fails with ClassCastException.
 */
package app.input;

import java.util.List;

import functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TextListConsumer extends Lambda implements Function1 {
    public static final TextListConsumer instance = new TextListConsumer(1);

    public TextListConsumer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        return Unit.INSTANCE;
    }
}
