/*
 * Provides two shared one-argument callbacks distinguished by variant: NULL_CALLBACK (variant 0)
 * returns null for any input, and NO_OP_CALLBACK (variant 1) returns r6.l_2.a.
 */
package app.permission.ui;

public final class NoOpCallback extends F6.l_2 implements E6.l_2 {
    public static final NoOpCallback NULL_CALLBACK;
    public static final NoOpCallback NO_OP_CALLBACK;
    public final int variant;

    static {
        NULL_CALLBACK = new NoOpCallback(1, 0);
        NO_OP_CALLBACK = new NoOpCallback(1, 1);
    }

    public NoOpCallback(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                return null;
            // Any variant other than 0 takes this branch, so its argument must be castable to
            // e.a_2 or the cast throws ClassCastException.
            default:
                F6.k_2.f((e.a_2) obj, "<anonymous parameter 0>");
                return r6.l_2.a;
        }
    }
}
