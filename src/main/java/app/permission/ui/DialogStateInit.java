package app.permission.ui;

/**
 * Initial value of the permission info dialog's saved state: whether every permission of the info dialog is on, false at first.
 */
public final class DialogStateInit extends F6.l_2 implements E6.a_2 {
    public static final DialogStateInit INSTANCE = new DialogStateInit();

    public DialogStateInit() {
        super(0);
    }

    @Override
    public final Object c() {
        return K.g1_2.e(Boolean.FALSE, K.g1_2.b);
    }
}
