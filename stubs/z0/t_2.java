// Adapter: z0.t_2 is androidx.compose.ui.text.TextLayoutInput (compose ui-text): the inputs of a text layout, as copied text-layout code
// records them.
package z0;

import java.util.List;

/**
 * Without an equals override, inputs compare by identity here; the library's TextLayoutInput
 * compares them field by field.
 */
public final class t_2 {
    public final b_2 text;
    public final w_2 style;
    public final List<?> placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final Object density;
    public final Object layoutDirection;
    public final Object fontFamilyResolver;
    public final long constraints;

    public t_2(b_2 text, w_2 style, List<?> placeholders, int maxLines, boolean softWrap, int overflow, Object density, Object layoutDirection,
            Object fontFamilyResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }
}
