// Adapter: p2.b_2 is com.airbnb.lottie.compose.LottieAnimatable (lottie-compose 5.2.0): getValue() is the animated progress.
package p2;

public interface b_2 extends K.j_2.Real {
    Object getValue();
}
