// Adapter: z0.q_2 is androidx.compose.ui.text.SpanStyle (compose ui-text, final; its constructors take value classes): built from raw
// colors and text units, where a set bit of mask leaves that parameter at its default; real is the style the annotated-string
// builder (z0.b_2.a_2) hands on.
package z0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

class q_2(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?, fontFeatureSettings: String?,
          letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: Any?,
          shadow: Any?, mask: Int) : K.j_2.Real {
    /**
     * Only mask bits 1, 2, 0x80 and 0x800 are read; any other parameter is used as passed even
     * when its bit is set, where the library's default-argument constructor would substitute that
     * parameter's default.
     */
    @JvmField
    val real = SpanStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else w_2.unit(fontSize),
        fontWeight = K.j_2.unwrap(fontWeight) as FontWeight?,
        fontStyle = K.j_2.unwrap(fontStyle) as FontStyle?,
        fontSynthesis = K.j_2.unwrap(fontSynthesis) as FontSynthesis?,
        fontFamily = K.j_2.unwrap(fontFamily) as FontFamily?,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = if (mask and 0x80 != 0) TextUnit.Unspecified else w_2.unit(letterSpacing),
        baselineShift = K.j_2.unwrap(baselineShift) as BaselineShift?,
        textGeometricTransform = K.j_2.unwrap(textGeometricTransform) as TextGeometricTransform?,
        localeList = K.j_2.unwrap(localeList) as LocaleList?,
        background = if (mask and 0x800 != 0) Color.Unspecified else Color(background.toULong()),
        textDecoration = K.j_2.unwrap(textDecoration) as TextDecoration?,
        shadow = K.j_2.unwrap(shadow) as Shadow?
    )

    override fun real(): Any = real

    override fun equals(other: Any?) = other is q_2 && real == other.real

    override fun hashCode() = real.hashCode()
}
