package s;

/**
 * Result of the notification permission request (kind 1): a granted permission runs onGranted; a refused one leaves the
 * switch off, and the next switch-on offers the app's settings (PermissionEffect), so a refusal never asks again at once.
 */
public final class D_2 extends F6.l_2 implements E6.l_2 {
    public final String logTag;
    public final kotlin.jvm.functions.Function0<?> onGranted;
    public final K.g0_2<Boolean> toggleState;
    public final int kind;

    public D_2(String logTag, kotlin.jvm.functions.Function0<?> onGranted, K.g0_2 toggleState, int kind) {
        super(1);
        this.logTag = logTag;
        this.onGranted = onGranted;
        this.toggleState = toggleState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object granted) {
        android.util.Log.d(this.logTag, "notification permission granted : " + granted);
        if (Boolean.TRUE.equals(granted)) {
            this.onGranted.invoke();
        }
        return r6.l_2.a;
    }
}
