// Adapter: J.m_2 is androidx.compose.material3.tokens.RadioButtonTokens (compose material3, internal): a is its IconSize (raw dp),
// which a merged library lambda reads.
package J;

import androidx.compose.material3.tokens.RadioButtonTokens;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class m_2 {
    public static final float a = iconSize();

    private m_2() {
    }

    private static float iconSize() {
        try {
            return (float) MethodHandles.publicLookup().findVirtual(RadioButtonTokens.class, "getIconSize-D9Ej5fM",
                    MethodType.methodType(float.class)).invokeExact(RadioButtonTokens.INSTANCE);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
