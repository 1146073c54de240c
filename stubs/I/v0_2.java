// Adapter: I.v0_2 is androidx.compose.material3.ProgressIndicatorKt (compose material3): b(modifier, color, strokeWidth, trackColor,
// strokeCap, composer, $changed) is CircularProgressIndicator; R8 dropped its $default, which left strokeWidth and strokeCap at their
// defaults (20).
package I;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class v0_2 {
    private static final MethodHandle PROGRESS;

    static {
        try {
            PROGRESS = MethodHandles.publicLookup().findStatic(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w",
                    MethodType.methodType(void.class, Modifier.class, long.class, float.class, long.class, int.class, Composer.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    private v0_2() {
    }

    public static void b(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed) {
        try {
            // Mask 20 sets bits 2 and 4, so the given strokeWidth and strokeCap are ignored, while
            // the library would use them.
            PROGRESS.invokeExact(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, 20);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
