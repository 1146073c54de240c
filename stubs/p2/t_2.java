// Adapter: p2.t_2 is the loading effect of rememberLottieComposition (lottie-compose 5.2.0, a suspend lambda): the library's own
// lambda, built with the real spec, retry policy and result; the app's result state (holding p2.j_2) is seen by it as the state of
// the real result.
package p2;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import com.airbnb.lottie.compose.LottieCompositionResultImpl;
import java.lang.reflect.Constructor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class t_2 implements Function2<Object, Object, Object> {
    private final Function2 real;

    public t_2(Object onRetry, Context context, k_2 spec, String imageAssetsFolder, String fontAssetsFolder, String fontFileExtension,
            String cacheKey, MutableState<j_2> result, Object continuation) {
        try {
            Constructor<?> constructor = Class.forName("com.airbnb.lottie.compose.RememberLottieCompositionKt$rememberLottieComposition$3")
                    .getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            this.real = (Function2) constructor.newInstance(K.j_2.unwrap(onRetry), context, spec.real(), imageAssetsFolder, fontAssetsFolder,
                    fontFileExtension, cacheKey, new ResultState(result), continuation);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return real.invoke(scope, continuation);
    }

    /** The app's state of p2.j_2 as a state of the real result. */
    private static final class ResultState implements MutableState<LottieCompositionResultImpl> {
        private final MutableState<j_2> app;

        ResultState(MutableState<j_2> app) {
            this.app = app;
        }

        @Override
        public LottieCompositionResultImpl getValue() {
            return app.getValue().real;
        }

        @Override
        public void setValue(LottieCompositionResultImpl value) {
            throw new UnsupportedOperationException("the result is set by the app");
        }

        @Override
        public LottieCompositionResultImpl component1() {
            return getValue();
        }

        @Override
        public Function1<LottieCompositionResultImpl, kotlin.Unit> component2() {
            return value -> {
                setValue(value);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
