package E0;

/**
 * DisposableEffect of LottieAnimationKt.LottieAnimation (kind 2), bound to the composition's context: the animation keeps nothing
 * outside the composition, so leaving it disposes of nothing.
 */
public final class G_2 extends F6.l_2 implements E6.l_2 {
    public final Object target;
    public final int kind;

    public G_2(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        return (K.H_2) () -> {
        };
    }
}
