// Adapter: text.FontFamilies is androidx.compose.ui.text.font.FontFamilyKt (compose ui-text) under a readable name: of(font) is
// FontFamily(font).
package text

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object FontFamilies {
    @JvmStatic
    fun of(font: Font): FontFamily = FontFamily(font)
}
