package app.permission.ui;

public final class MutableBooleanStateFactory extends F6.l_2 implements E6.a_2 {
    public static final MutableBooleanStateFactory INSTANCE = new MutableBooleanStateFactory(0);

    public MutableBooleanStateFactory(int i) {
        super(i);
    }

    @Override
    public final Object c() {
        // Each call returns a new state holder that starts as false.
        return K.g1_2.e(false, K.g1_2.b);
    }
}
