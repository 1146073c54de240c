/*
 * One-argument callback that accepts an e.a_2 value, passes it to F6.k_2.f and then discards it.
 */
package app.permission.ui;

public final class IgnoreActivityResult extends F6.l_2 implements E6.l_2 {
    /**
     * The class holds no fields, so this one shared instance serves all callers.
     */
    public static final IgnoreActivityResult INSTANCE = new IgnoreActivityResult(1);

    @Override
    public final Object invoke(Object obj) {
        F6.k_2.f((e.a_2) obj, "<anonymous parameter 0>");
        return r6.l_2.a;
    }

    public IgnoreActivityResult(int arity) {
        super(arity);
    }
}
