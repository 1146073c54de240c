/*
 * Shared one-argument function, used through its static instance, whose invoke casts its argument
 * to F0.a_2 and never returns normally.
 */
package app.input;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TextSessionHandler extends Lambda implements Function1 {
    public static final TextSessionHandler instance = new TextSessionHandler(1);

    public TextSessionHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        F0.a_2 action = (F0.a_2) obj;
        throw null;
    }
}
