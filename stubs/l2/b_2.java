// Adapter: l2.b_2 is com.airbnb.lottie.LottieComposition (lottie 5.2.0): holds the real composition, which the Lottie adapters hand
// on.
package l2;

import com.airbnb.lottie.LottieComposition;

public final class b_2 implements K.j_2.Real {
    public final LottieComposition real;

    private b_2(LottieComposition real) {
        this.real = real;
    }

    public static b_2 wrap(LottieComposition real) {
        return real == null ? null : new b_2(real);
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && real.equals(((b_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
