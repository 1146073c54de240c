// Adapter: C6.b_2 is an R8-merged class of statics. Its Kotlin member: j = kotlin.text.CharsKt.checkRadix (kotlin-stdlib).
// Hands on to it. Its Compose members: w(composer) is MaterialTheme.colorScheme (material3; R8 dropped its $changed), l(eight colors,
// composer) SwitchDefaults.colors of the checked and unchecked thumb, track, border and icon colors (the disabled ones at their
// defaults, 0xFF00), K(navigators, composer) rememberNavController (navigation-compose; R8 dropped its $changed).
package C6;

public final class b_2 {
    private b_2() {
    }

    /** The library member behind ActionDispatcher's kind 4, which the app never builds; unknown, so it is not run here. */
    public static Object d(android.content.Context context) {
        throw new UnsupportedOperationException("library branch");
    }

    /** m() is the Compose Matrix() of the text input service's cursor-anchor controller (ui-graphics): its values, identity. */
    public static float[] m() {
        return library.Internals.call(androidx.compose.ui.graphics.Matrix.class, "constructor-impl$default", null, 1, null);
    }

    public static int j(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static I.z_2 w(androidx.compose.runtime.Composer composer) {
        return new I.z_2(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
    }

    private static final java.lang.invoke.MethodHandle SWITCH_COLORS = switchColors();

    private static java.lang.invoke.MethodHandle switchColors() {
        java.lang.invoke.MethodType type = java.lang.invoke.MethodType.methodType(androidx.compose.material3.SwitchColors.class);
        for (int i = 0; i < 16; i++) {
            type = type.appendParameterTypes(long.class);
        }
        type = type.appendParameterTypes(androidx.compose.runtime.Composer.class, int.class, int.class, int.class);
        try {
            return java.lang.invoke.MethodHandles.publicLookup().findVirtual(androidx.compose.material3.SwitchDefaults.class,
                    "colors-V1nXRL4", type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    public static I.m1_2 l(long checkedThumb, long checkedTrack, long checkedBorder, long checkedIcon, long uncheckedThumb,
            long uncheckedTrack, long uncheckedBorder, long uncheckedIcon, androidx.compose.runtime.Composer composer) {
        try {
            return new I.m1_2((androidx.compose.material3.SwitchColors) SWITCH_COLORS.invokeExact(
                    androidx.compose.material3.SwitchDefaults.INSTANCE, checkedThumb, checkedTrack, checkedBorder, checkedIcon, uncheckedThumb,
                    uncheckedTrack, uncheckedBorder, uncheckedIcon, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 0xFF00));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    public static G1.H_2 K(G1.O_2[] navigators, androidx.compose.runtime.Composer composer) {
        androidx.navigation.Navigator<?>[] real = new androidx.navigation.Navigator<?>[navigators.length];
        for (int i = 0; i < navigators.length; i++) {
            real[i] = navigators[i].real;
        }
        return G1.H_2.wrap(androidx.navigation.compose.NavHostControllerKt.rememberNavController(real, composer, 0));
    }
}
