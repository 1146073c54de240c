// Adapter: k1.g_2 is an R8-merged class of statics: a(width, color) is BorderStroke (compose foundation BorderStrokeKt), in raw dp
// and color; o(style, layoutDirection) is TextStyleKt.resolveDefaults (compose ui-text).
package k1

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object g_2 {
    @JvmStatic
    fun a(width: Float, color: Long): u.n_2 = u.n_2(BorderStroke(width.dp, Color(color.toULong())))

    @JvmStatic
    fun o(style: z0.w_2, layoutDirection: Any): z0.w_2 =
        z0.w_2.wrap(resolveDefaults(style.real, K.j_2.unwrap(layoutDirection) as LayoutDirection))!!
}
