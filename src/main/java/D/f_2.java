package D;

/**
 * Remembered click handler that runs the wrapped callback (kind 1 install, 2 history, 3 dismiss, 4 report: every kind calls it).
 */
public final class f_2 extends F6.l_2 implements E6.a_2 {
    public final kotlin.jvm.functions.Function0<?> callback;
    public final int kind;

    public f_2(kotlin.jvm.functions.Function0<?> callback, int kind) {
        super(0);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        this.callback.invoke();
        return r6.l_2.a;
    }
}
