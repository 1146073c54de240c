// Adapter: p2.c_2 is com.airbnb.lottie.compose.LottieAnimatableImpl (lottie-compose 5.2.0): a real animatable made by LottieAnimatable().
package p2;

import com.airbnb.lottie.compose.LottieAnimatable;
import com.airbnb.lottie.compose.LottieAnimatableKt;

public final class c_2 implements b_2 {
    private final LottieAnimatable real = LottieAnimatableKt.LottieAnimatable();

    @Override
    public Object real() {
        return real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }
}
