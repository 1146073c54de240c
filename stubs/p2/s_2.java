// Adapter: p2.s_2 is rememberLottieComposition's default onRetry (lottie-compose 5.2.0, a suspend lambda that never retries): holds the
// library's own lambda.
package p2;

import java.lang.reflect.Constructor;

public final class s_2 implements K.j_2.Real {
    private final Object real;

    public s_2(int arity, Object continuation) {
        try {
            Constructor<?> constructor = Class.forName("com.airbnb.lottie.compose.RememberLottieCompositionKt$rememberLottieComposition$1")
                    .getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            this.real = constructor.newInstance(continuation);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    @Override
    public Object real() {
        return real;
    }
}
