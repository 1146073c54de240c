// Adapter: K.K_2 is androidx.compose.runtime.EffectsKt (compose runtime): a is DisposableEffect, c is LaunchedEffect and e is
// createCompositionCoroutineScope.
package K;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class K_2 {
    private K_2() {
    }

    /** DisposableEffect(key): the effect gets the scope in the app's type and returns a K.H_2. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key,
                (Function1<androidx.compose.runtime.DisposableEffectScope, DisposableEffectResult>) scope ->
                        (DisposableEffectResult) effect.invoke(new DisposableEffectScope(scope)),
                composer, 0);
    }

    /** LaunchedEffect(key): block is a suspend lambda run in the composition's coroutine context. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static U6.f_2 e(Composer composer) {
        return new U6.f_2(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer).getCoroutineContext());
    }
}
