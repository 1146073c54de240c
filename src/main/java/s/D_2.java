package s;

/**
 * Result of the permission request: a granted permission runs onGranted, a refused one shows the error dialog (kind 1).
 */
public final class D_2 extends F6.l_2 implements E6.l_2 {
    public final String permission;
    public final kotlin.jvm.functions.Function0<?> onGranted;
    public final K.g0_2<Boolean> showErrorDialog;
    public final int kind;

    public D_2(String permission, kotlin.jvm.functions.Function0<?> onGranted, K.g0_2 showErrorDialog, int kind) {
        super(1);
        this.permission = permission;
        this.onGranted = onGranted;
        this.showErrorDialog = showErrorDialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object granted) {
        if (Boolean.TRUE.equals(granted)) {
            this.onGranted.invoke();
        } else {
            this.showErrorDialog.setValue(Boolean.TRUE);
        }
        return r6.l_2.a;
    }
}
