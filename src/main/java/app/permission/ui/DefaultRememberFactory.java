/*
 * Singleton zero-argument function whose c() returns the result of K.g1_2.e called with null and
 * K.g1_2.b.
 */
package app.permission.ui;

public final class DefaultRememberFactory extends F6.l_2 implements E6.a_2 {
    public static final DefaultRememberFactory INSTANCE = new DefaultRememberFactory(0);

    @Override
    public final Object c() {
        return K.g1_2.e(null, K.g1_2.b);
    }

    public DefaultRememberFactory(int arity) {
        super(arity);
    }
}
