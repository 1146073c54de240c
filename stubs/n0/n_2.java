// Adapter: n0.n_2 is an R8-merged class of statics: E(id, composer) is stringResource (compose ui; R8 dropped its $changed), D(composer)
// rememberScrollState and F(modifier, state) verticalScroll (compose foundation), A(initializer) and z(initializer) lazy and e(array)
// asList (kotlin-stdlib); a, b, c and f are the app's text styles (font 2131230721, colors of the MaterialTheme color scheme): a the
// body text, b the titles, c a title in a given color, f the button labels.
package n0;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class n_2 {
    private static final MethodHandle FONT;
    /** TextAlign.Center, as the raw value the style constructor takes. */
    private static final int CENTER = 3;

    static {
        try {
            FONT = MethodHandles.publicLookup().findStatic(FontKt.class, "Font-YpTlLL0", MethodType.methodType(Font.class, int.class,
                    FontWeight.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    private n_2() {
    }

    public static String E(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static u.c0_2 D(Composer composer) {
        ScrollState state = ScrollKt.rememberScrollState(0, composer, 0, 1);
        return new u.c0_2(state);
    }

    public static X.Modifier F(Modifier modifier, u.c0_2 state) {
        return X.Modifier.wrap(ScrollKt.verticalScroll(modifier, state.real, true, null, false));
    }

    public static <T> r6.i_2<T> A(Function0<? extends T> initializer) {
        return new r6.i_2<>(initializer);
    }

    public static <T> kotlin.Lazy<T> z(Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    public static <T> List<T> e(T[] array) {
        return Arrays.asList(array);
    }

    /** The body text: 14 sp, weight 400, letter spacing 0.25 sp, line height 20 sp, on-surface-variant color. */
    public static z0.w_2 a(Composer composer) {
        return style(scheme(composer).s, 14, 400, 0.25, 20);
    }

    /** The titles: 16 sp, weight 500, letter spacing 0.15 sp, line height 24 sp, on-surface color. */
    public static z0.w_2 b(Composer composer) {
        return c(0L, composer, 1);
    }

    /** A title in color (a set bit 1 of mask leaves it at the on-surface color). */
    public static z0.w_2 c(long color, Composer composer, int mask) {
        return style((mask & 1) != 0 ? scheme(composer).q : color, 16, 500, 0.15, 24);
    }

    /**
     * A button label, centered: 16 sp on 24 for the primary button (kind 1), 14 sp on 20 for the others, weight 500, letter spacing
     * 0.1 sp; the button's content color while enabled, the disabled on-surface color (38 % alpha) otherwise (a set bit 2 of mask
     * leaves enabled at its default, true).
     */
    public static z0.w_2 f(int kind, boolean enabled, Composer composer, int mask) {
        boolean isEnabled = (mask & 2) != 0 || enabled;
        long color = isEnabled ? 0L : d0.q_2.b(0.38f, scheme(composer).q);
        return new z0.w_2(color, g3.a_2.o(kind == 1 ? 16 : 14), new E0.x_2(500), family(), g3.a_2.n(0.1), null, CENTER,
                g3.a_2.o(kind == 1 ? 24 : 20), isEnabled ? 0xFD7F59 : 0xFD7F58);
    }

    private static I.z_2 scheme(Composer composer) {
        return new I.z_2(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
    }

    private static z0.w_2 style(long color, int size, int weight, double letterSpacing, int lineHeight) {
        return new z0.w_2(color, g3.a_2.o(size), new E0.x_2(weight), family(), g3.a_2.n(letterSpacing), null, 0, g3.a_2.o(lineHeight),
                0xFDFF58);
    }

    private static E0.p_2 family() {
        try {
            return new E0.p_2(Collections.singletonList((Font) FONT.invokeExact(2131230721, FontWeight.Companion.getNormal(),
                    0, 0)));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
