// Adapter: f0.e_2 is androidx.compose.ui.graphics.drawscope.DrawScope (compose ui-graphics): holds the real scope; M(dp) is toPx
// and U0 drawCircle (both name-mangled), with colors and offsets as raw longs.
package f0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.Dp

class e_2(@JvmField val real: DrawScope) : K.j_2.Real {
    override fun real(): Any = real

    fun M(dp: Float): Float = with(real) { Dp(dp).toPx() }

    companion object {
        /** drawCircle(color, radius, center, style); mask bit 4 leaves the center at the scope's center. */
        @JvmStatic
        fun U0(scope: e_2, color: Long, radius: Float, center: Long, style: Any, mask: Int) {
            val at = if (mask and 4 != 0) scope.real.center else Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt()))
            scope.real.drawCircle(Color(color.toULong()), radius, at, style = K.j_2.unwrap(style) as DrawStyle)
        }
    }
}
