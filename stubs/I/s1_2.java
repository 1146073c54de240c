// Adapter: I.s1_2 is androidx.compose.material3.TextKt (compose material3): b(...) is Text of a string and c(...) Text of an
// annotated string (R8 dropped its $default: every argument but text, modifier and style is left at its default), a(style, content,
// composer, $changed) is ProvideTextStyle. Colors and text units are raw longs; $changed/$default are handed on unchanged.
package I;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class s1_2 {
    private static final MethodHandle TEXT = find(String.class, false);
    private static final MethodHandle ANNOTATED_TEXT = find(AnnotatedString.class, true);

    private s1_2() {
    }

    private static MethodHandle find(Class<?> textType, boolean annotated) {
        MethodType type = MethodType.methodType(void.class, textType, Modifier.class, long.class, long.class, FontStyle.class,
                FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class,
                int.class, int.class);
        type = annotated ? type.appendParameterTypes(Map.class) : type;
        type = type.appendParameterTypes(Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);
        try {
            // A name or signature that does not match makes this class fail to load with a
            // LinkageError, which the library's Text never does.
            return MethodHandles.publicLookup().findStatic(TextKt.class, annotated ? "Text-IbK3jfQ" : "Text--4IGK_g", type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        try {
            TEXT.invokeExact(text, modifier, color, fontSize, (FontStyle) K.j_2.unwrap(fontStyle), (FontWeight) K.j_2.unwrap(fontWeight),
                    (FontFamily) K.j_2.unwrap(fontFamily), letterSpacing, (TextDecoration) K.j_2.unwrap(textDecoration),
                    (TextAlign) K.j_2.unwrap(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, (Function1) onTextLayout,
                    (TextStyle) K.j_2.unwrap(style), composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    public static void c(Object text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object inlineContent, Object onTextLayout, Object style, Composer composer, int changed, int changed1) {
        try {
            // Mask 0x1FFFC sets bits 2 to 16, so every argument from color to onTextLayout,
            // inlineContent included, is ignored. Only text, modifier and style (bit 17, clear)
            // are used, while the library's Text would honor all of them.
            ANNOTATED_TEXT.invokeExact((AnnotatedString) K.j_2.unwrap(text), modifier, color, fontSize, (FontStyle) K.j_2.unwrap(fontStyle),
                    (FontWeight) K.j_2.unwrap(fontWeight), (FontFamily) K.j_2.unwrap(fontFamily), letterSpacing,
                    (TextDecoration) K.j_2.unwrap(textDecoration), (TextAlign) K.j_2.unwrap(textAlign), lineHeight, overflow, softWrap,
                    maxLines, minLines, (Map) inlineContent, (Function1) onTextLayout, (TextStyle) K.j_2.unwrap(style), composer, changed,
                    changed1, 0x1FFFC);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static void a(Object style, Object content, Composer composer, int changed) {
        TextKt.ProvideTextStyle((TextStyle) K.j_2.unwrap(style), (Function2) foundation.Content.of(content), composer, changed);
    }
}
