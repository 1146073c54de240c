/*
 * Wraps a no-argument callback in another no-argument callback. The kind field decides what
 * invoking it returns.
 */
package app.firmware;

public final class ActionWrapper extends F6.l_2 implements E6.a_2 {
    public final int kind;
    public final E6.a_2 callback;

    public ActionWrapper(E6.a_2 function0, int i) {
        super(0);
        this.kind = i;
        this.callback = function0;
    }

    @Override
    public final Object c() {
        // Kind 1 returns the callback's own result. Every other kind runs the callback and returns
        // the constant r6.l_2.a instead.
        switch (this.kind) {
            case 0:
                this.callback.c();
                return r6.l_2.a;
            case 1:
                return this.callback.c();
            case 2:
                this.callback.c();
                return r6.l_2.a;
            case 3:
                this.callback.c();
                return r6.l_2.a;
            default:
                this.callback.c();
                return r6.l_2.a;
        }
    }
}
