package D;

/**
 * Remembered close handler: hides the dialog whose visibility the state holds.
 */
public final class c_2 extends F6.l_2 implements E6.a_2 {
    public final K.g0_2<Boolean> showDialog;
    public final int kind;

    public c_2(K.g0_2 showDialog, int kind) {
        super(0);
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        this.showDialog.setValue(Boolean.FALSE);
        return r6.l_2.a;
    }
}
