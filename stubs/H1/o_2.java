// Adapter: H1.o_2 is androidx.navigation.compose.NavBackStackEntryProviderKt (navigation-compose): b(holder, content, composer,
// $changed) is SaveableStateProvider (private). Only merged library lambdas call it.
package H1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class o_2 {
    private static final MethodHandle PROVIDER;

    static {
        try {
            PROVIDER = MethodHandles.publicLookup().findStatic(NavBackStackEntryProviderKt.class, "access$SaveableStateProvider",
                    MethodType.methodType(void.class, SaveableStateHolder.class, Function2.class, Composer.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    private o_2() {
    }

    public static void b(Object saveableStateHolder, Object content, Composer composer, int changed) {
        try {
            PROVIDER.invokeExact((SaveableStateHolder) K.j_2.unwrap(saveableStateHolder), (Function2) foundation.Content.of(content), composer,
                    changed);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // A checked throwable from the library comes back wrapped in RuntimeException, whereas
            // a direct Kotlin call would pass it on unchanged.
            throw new RuntimeException(e);
        }
    }
}
