// Adapter: p2.a_2 is the animation effect of animateLottieCompositionAsState (lottie-compose 5.2.0, a suspend lambda): the library's
// own lambda, built with the real animatable, composition and cancellation behavior.
package p2;

import java.lang.reflect.Constructor;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 implements Function2<Object, Object, Object> {
    private final Function2 real;

    public a_2(boolean isPlaying, boolean restartOnPlay, b_2 animatable, l2.b_2 composition, int iterations, float speed, Object clipSpec,
            h_2 cancellationBehavior, Object wasPlaying, Object continuation) {
        // Unlike the library, which builds this lambda directly, this stub finds it by reflection
        // and fails with LinkageError when the class is missing.
        try {
            Constructor<?> constructor = Class.forName(
                    "com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt$animateLottieCompositionAsState$3").getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            this.real = (Function2) constructor.newInstance(isPlaying, restartOnPlay, animatable.real(), K.j_2.unwrap(composition), iterations,
                    speed, K.j_2.unwrap(clipSpec), cancellationBehavior.real(), K.j_2.unwrap(wasPlaying), continuation);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return real.invoke(scope, continuation);
    }
}
