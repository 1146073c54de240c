// Adapter: I.Q0_2 is androidx.compose.material3.SliderColors (compose material3, final): its ten raw colors as fields in declaration
// order (a thumb, b activeTrack, c activeTick, d inactiveTrack, e inactiveTick, f..j the disabled ones), built from raw colors or
// from real colors; real is the colors the slider adapter hands on.
package I

import androidx.compose.material3.SliderColors
import androidx.compose.ui.graphics.Color

class Q0_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long
) : K.j_2.Real {
    @JvmField
    val real = SliderColors(color(a), color(b), color(c), color(d), color(e), color(f), color(g), color(h), color(i), color(j))

    internal constructor(real: SliderColors) : this(
        real.thumbColor.value.toLong(), real.activeTrackColor.value.toLong(), real.activeTickColor.value.toLong(),
        real.inactiveTrackColor.value.toLong(), real.inactiveTickColor.value.toLong(), real.disabledThumbColor.value.toLong(),
        real.disabledActiveTrackColor.value.toLong(), real.disabledActiveTickColor.value.toLong(),
        real.disabledInactiveTrackColor.value.toLong(), real.disabledInactiveTickColor.value.toLong()
    )

    override fun real(): Any = real

    override fun equals(other: Any?) = other is Q0_2 && real == other.real

    override fun hashCode() = real.hashCode()

    companion object {
        private fun color(raw: Long) = Color(raw.toULong())

        /** The app's colors of real slider colors. */
        @JvmStatic
        fun of(real: SliderColors): Q0_2 = Q0_2(real)
    }
}
