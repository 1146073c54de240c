// Adapter: I.F0_2 is androidx.compose.material3.ScaffoldKt (compose material3): b(...) is Scaffold, one to one; the content gets
// the real padding values as x.T_2. Colors are raw longs; $changed/$default are handed on unchanged.
package I;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class F0_2 {
    private static final MethodHandle SCAFFOLD;

    static {
        try {
            SCAFFOLD = MethodHandles.publicLookup().findStatic(ScaffoldKt.class, "Scaffold-TvnljyQ", MethodType.methodType(void.class,
                    Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class, int.class, long.class, long.class,
                    WindowInsets.class, Function3.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    private F0_2() {
    }

    public static void b(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
            Composer composer, int changed, int defaults) {
        try {
            SCAFFOLD.invokeExact(modifier, (Function2) foundation.Content.of(topBar), (Function2) foundation.Content.of(bottomBar),
                    (Function2) foundation.Content.of(snackbarHost), (Function2) foundation.Content.of(floatingActionButton),
                    floatingActionButtonPosition, containerColor, contentColor, (WindowInsets) K.j_2.unwrap(contentWindowInsets),
                    (Function3) foundation.Content.of(content, padding -> x.T_2.wrap((PaddingValues) padding), null), composer, changed,
                    defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // A checked throwable from Scaffold comes back wrapped in RuntimeException, whereas a
            // direct Kotlin call would pass it on unchanged.
            throw new RuntimeException(e);
        }
    }
}
