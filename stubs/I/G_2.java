// Adapter: I.G_2 is androidx.compose.material3.DividerKt (compose material3): a(modifier, thickness, color, composer, $changed) is
// HorizontalDivider; R8 dropped its $default (0: every argument given).
package I;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class G_2 {
    private static final MethodHandle DIVIDER;

    static {
        try {
            DIVIDER = MethodHandles.publicLookup().findStatic(DividerKt.class, "HorizontalDivider-9IZ8Weo", MethodType.methodType(void.class,
                    Modifier.class, float.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    private G_2() {
    }

    public static void a(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        try {
            DIVIDER.invokeExact(modifier, thickness, color, composer, changed, 0);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // Checked throwables come back wrapped in RuntimeException, unlike a direct call,
            // which passes them on unchanged.
            throw new RuntimeException(e);
        }
    }
}
