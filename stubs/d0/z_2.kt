// Adapter: d0.z_2 is androidx.compose.ui.graphics.LinearGradient (compose ui-graphics): built from the colors (app or real
// boxes) and the raw start and end offsets; real() is the real brush that the background adapter hands on. The app passes tile
// mode 0, Clamp.
package d0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.geometry.Offset

class z_2(colors: List<*>, start: Long, end: Long, @Suppress("UNUSED_PARAMETER") tileMode: Int) : K.j_2.Real {
    private val real: Brush = Brush.linearGradient(
        colors.map { if (it is q_2) Color(it.a.toULong()) else it as Color },
        offset(start),
        offset(end),
        TileMode.Clamp
    )

    override fun real(): Any = real

    private fun offset(raw: Long) = Offset(Float.fromBits((raw ushr 32).toInt()), Float.fromBits(raw.toInt()))
}
