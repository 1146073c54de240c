package app.permission.ui;

/**
 * Initial value of the APP_PERMISSION screen's saved state: the permission row picked for a dialog, none at first.
 */
public final class ScreenStateInit extends F6.l_2 implements E6.a_2 {
    public static final ScreenStateInit INSTANCE = new ScreenStateInit();

    public ScreenStateInit() {
        super(0);
    }

    @Override
    public final Object c() {
        return K.g1_2.e(null, K.g1_2.b);
    }
}
