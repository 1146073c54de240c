package app.permission.ui;

/**
 * Restart lambda of LottieAnimation: when its scope recomposes, it runs LottieAnimation again with
 * the saved arguments.
 */
public final class LottieAnimationRestartLambda extends F6.l_2 implements E6.p_2 {
    public final boolean isAllPermissionEnabled;
    public final int raw;
    public final X.h_2 modifier;
    public final int changed;

    public LottieAnimationRestartLambda(boolean isAllPermissionEnabled, int raw, X.h_2 modifier, int changed) {
        super(2);
        this.isAllPermissionEnabled = isAllPermissionEnabled;
        this.raw = raw;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        LottieAnimationKt.LottieAnimation(this.isAllPermissionEnabled, this.raw, this.modifier, (K.i_2) composerArg, G1.L_2.T(this.changed | 1));
        return r6.l_2.a;
    }
}
