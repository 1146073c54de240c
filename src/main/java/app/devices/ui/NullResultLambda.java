/*
 * One-argument callback that ignores its input and returns null. The shared INSTANCE lets callers
 * reuse one object.
 */
package app.devices.ui;

public final class NullResultLambda extends F6.l_2 implements E6.l_2 {
    public static final NullResultLambda INSTANCE = new NullResultLambda(1);

    @Override
    public final Object invoke(Object arg) {
        return null;
    }

    public NullResultLambda(int arity) {
        super(arity);
    }
}
