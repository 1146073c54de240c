// Adapter: z0.f_2 is androidx.compose.ui.text.MultiParagraphIntrinsics (compose ui-text), as copied text-layout code builds it: holds
// the real intrinsics; b() is hasStaleResolvedFonts, c() maxIntrinsicWidth.
package z0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

class f_2(text: b_2, style: w_2, placeholders: List<*>, density: Any, fontFamilyResolver: Any) {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val real = MultiParagraphIntrinsics(text.real, style.real,
        placeholders.map { K.j_2.unwrap(it) } as List<AnnotatedString.Range<Placeholder>>, K.j_2.unwrap(density) as Density,
        K.j_2.unwrap(fontFamilyResolver) as FontFamily.Resolver)

    fun b(): Boolean = real.hasStaleResolvedFonts

    fun c(): Float = real.maxIntrinsicWidth
}
