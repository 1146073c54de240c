// Adapter: p2.h_2 is com.airbnb.lottie.compose.LottieCancellationBehavior (lottie-compose 5.2.0, an enum): holds the real value;
// Immediately is the one the app uses.
package p2;

import com.airbnb.lottie.compose.LottieCancellationBehavior;

public final class h_2 implements K.j_2.Real {
    public static final h_2 Immediately = new h_2(LottieCancellationBehavior.Immediately);

    private final LottieCancellationBehavior real;

    private h_2(LottieCancellationBehavior real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
