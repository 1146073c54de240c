/*
 * Exposes a single shared INSTANCE; its c() has no effect beyond returning r6.l_2.a.
 */
package app.firmware;

public final class NoOpCallback extends F6.l_2 implements E6.a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback(0);

    @Override
    public final Object c() {
        return r6.l_2.a;
    }

    public NoOpCallback(int arity) {
        super(arity);
    }
}
