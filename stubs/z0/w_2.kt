// Adapter: z0.w_2 is androidx.compose.ui.text.TextStyle (compose ui-text, final; its constructors take value classes): built from the
// R8-specialised constructor's raw color, font size, weight, family, letter spacing, text align and line height, where a set bit of
// mask leaves that parameter (by its index in the full constructor) at its default; real is the style the text adapters hand on.
package z0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

open class w_2 internal constructor(@JvmField val real: TextStyle) : K.j_2.Real {
    constructor(color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, unused: Any?, textAlign: Int,
                lineHeight: Long, mask: Int) : this(
        TextStyle(
            color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else unit(fontSize),
            fontWeight = if (mask and 4 != 0) null else K.j_2.unwrap(fontWeight) as FontWeight?,
            fontFamily = if (mask and 0x20 != 0) null else K.j_2.unwrap(fontFamily) as FontFamily?,
            letterSpacing = if (mask and 0x80 != 0) TextUnit.Unspecified else unit(letterSpacing),
            textAlign = if (mask and 0x8000 != 0) TextAlign.Unspecified else align(textAlign),
            lineHeight = if (mask and 0x20000 != 0) TextUnit.Unspecified else unit(lineHeight)
        )
    )

    override fun real(): Any = real

    override fun equals(other: Any?) = other is w_2 && real == other.real

    override fun hashCode() = real.hashCode()

    companion object {
        @JvmStatic
        fun wrap(real: TextStyle?): w_2? = real?.let { w_2(it) }

        /** A raw packed TextUnit: the type in bits 32-39 (1 sp, 2 em, 0 unspecified), the value's float bits below. */
        internal fun unit(raw: Long): TextUnit {
            val value = Float.fromBits(raw.toInt())
            return when (raw ushr 32 and 0xFF) {
                1L -> value.sp
                2L -> value.em
                else -> TextUnit.Unspecified
            }
        }

        /** A raw TextAlign: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
        internal fun align(raw: Int): TextAlign = when (raw) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }
    }
}
