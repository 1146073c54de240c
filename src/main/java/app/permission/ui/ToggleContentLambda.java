package app.permission.ui;

/**
 * Restart callback for toggleContent. It replays the stored arguments with $changed bit 1 set, and
 * reads but ignores the incoming integer.
 */
public final class ToggleContentLambda extends F6.l_2 implements E6.p_2 {
    public final X.h_2 $modifier;
    public final int $changed;
    public final boolean $enabled;
    public final int $textRes;

    public ToggleContentLambda(boolean enabled, int textRes, X.h_2 modifier, int changed) {
        super(2);
        this.$enabled = enabled;
        this.$textRes = textRes;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object f(Object o, Object o2) {
        K.i_2 composer = (K.i_2) o;
        ((Number) o2).intValue();
        int changed = G1.L_2.T(this.$changed | 1);
        X.h_2 modifier = this.$modifier;
        LottieAnimationKt.LottieAnimation(this.$enabled, this.$textRes, modifier, composer, changed);
        return r6.l_2.a;
    }
}
