// Adapter: E0.p_2 is androidx.compose.ui.text.font.FontListFontFamily (compose ui-text): the family of the given fonts (real fonts or
// their E0.i_2 holders); real is the family the text adapters hand on.
package E0

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

open class p_2(fonts: List<*>) : K.j_2.Real {
    @JvmField
    val real: FontFamily = FontFamily(fonts.map { K.j_2.unwrap(it) as Font })

    override fun real(): Any = real

    override fun equals(other: Any?) = other is p_2 && real == other.real

    override fun hashCode() = real.hashCode()
}
