// Adapter: z0.k_2 is androidx.compose.ui.text.ParagraphKt (compose ui-text): a(text, style, constraints, density, resolver, maxLines) is
// Paragraph of a plain string in raw constraints.
package z0

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

object k_2 {
    @JvmStatic
    fun a(text: String, style: w_2, constraints: Long, density: Any, fontFamilyResolver: Any, maxLines: Int): a_2 =
        a_2(Paragraph(text, style.real, e_2.constraints(constraints), K.j_2.unwrap(density) as Density,
            K.j_2.unwrap(fontFamilyResolver) as FontFamily.Resolver, maxLines = maxLines))
}
