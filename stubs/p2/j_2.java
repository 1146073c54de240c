// Adapter: p2.j_2 is com.airbnb.lottie.compose.LottieCompositionResultImpl (lottie-compose 5.2.0, final): holds the real result;
// getValue() is the loaded composition (null while loading) as l2.b_2.
package p2;

import com.airbnb.lottie.compose.LottieCompositionResultImpl;

public final class j_2 {
    public final LottieCompositionResultImpl real = new LottieCompositionResultImpl();

    public l2.b_2 getValue() {
        return l2.b_2.wrap(real.getValue());
    }
}
