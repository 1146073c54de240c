// Adapter: H0.c_2 is androidx.compose.ui.text.platform.AndroidParagraphIntrinsics (compose ui-text), as copied text-layout code builds
// it: holds the real intrinsics (ParagraphIntrinsics of the same arguments).
package H0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

@Suppress("UNCHECKED_CAST")
class c_2(text: String, style: z0.w_2, spanStyles: List<*>, placeholders: List<*>, fontFamilyResolver: Any, density: Any) : z0.j_2 {
    @JvmField
    val real: ParagraphIntrinsics = ParagraphIntrinsics(text, style.real,
        spanStyles.map { K.j_2.unwrap(it) } as List<AnnotatedString.Range<SpanStyle>>,
        placeholders.map { K.j_2.unwrap(it) } as List<AnnotatedString.Range<Placeholder>>, K.j_2.unwrap(density) as Density,
        K.j_2.unwrap(fontFamilyResolver) as FontFamily.Resolver)

    override fun b(): Boolean = real.hasStaleResolvedFonts

    override fun c(): Float = real.maxIntrinsicWidth
}
