// Adapter: I.z0_2 is androidx.compose.material3.RadioButtonKt (compose material3): c is its private RadioStrokeWidth (raw dp), which
// a merged library lambda reads.
package I;

import androidx.compose.material3.RadioButtonKt;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class z0_2 {
    public static final float c = strokeWidth();

    private z0_2() {
    }

    private static float strokeWidth() {
        try {
            return (float) MethodHandles.publicLookup().findStatic(RadioButtonKt.class, "access$getRadioStrokeWidth$p",
                    MethodType.methodType(float.class)).invokeExact();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
