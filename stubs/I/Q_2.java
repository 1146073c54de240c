// Adapter: I.Q_2 is androidx.compose.material3.IconKt (compose material3): a(painter, modifier, tint, composer, $changed, $default)
// is Icon of a painter; R8 dropped its contentDescription, which is put back as null. $changed/$default are handed on unchanged.
package I;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Q_2 {
    private static final MethodHandle ICON;

    static {
        try {
            ICON = MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class, Painter.class,
                    String.class, Modifier.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    private Q_2() {
    }

    public static void a(Object painter, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        try {
            ICON.invokeExact((Painter) K.j_2.unwrap(painter), (String) null, modifier, tint, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
