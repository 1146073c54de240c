// Adapter: I.h1_2 is androidx.compose.material3.SurfaceKt (compose material3): a(...) is Surface; R8 dropped its border, which is put
// back as the default (null). Colors are raw longs, elevations raw dp; $changed/$default are handed on unchanged.
package I;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

public final class h1_2 {
    private static final MethodHandle SURFACE;

    static {
        try {
            // If this lookup fails, the class fails to load with a LinkageError before any Surface
            // is drawn, which the library's Surface never does.
            SURFACE = MethodHandles.publicLookup().findStatic(SurfaceKt.class, "Surface-T9BRK9s", MethodType.methodType(void.class,
                    Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class, Function2.class,
                    Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    private h1_2() {
    }

    public static void a(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object content, Composer composer, int changed, int defaults) {
        try {
            SURFACE.invokeExact(modifier, (Shape) K.j_2.unwrap(shape), color, contentColor, tonalElevation, shadowElevation,
                    (BorderStroke) null, (Function2) foundation.Content.of(content), composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
