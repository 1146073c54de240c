// Adapter: x.b_2 is androidx.compose.foundation.layout.Arrangement (compose foundation-layout): holders of the real arrangements
// (their members are name-mangled) that the measure policies take: c_2 Horizontal, j_2 Vertical, g HorizontalOrVertical, g_2
// SpacedAligned; a Start, b Top, d SpaceEvenly, e SpaceBetween, g(space) spacedBy.
package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object b_2 {
    interface c_2 : K.j_2.Real

    interface j_2 : K.j_2.Real

    interface g : c_2, j_2

    /** spacedBy: space in dp; the alignment lambda places the whole block in the space (size → offset). */
    class g_2 internal constructor(private val arrangement: Any) : g {
        constructor(space: Float, rtlMirror: Boolean, alignment: Function2<Int, LayoutDirection, Int>?) :
            this(spaced(space, rtlMirror, alignment))

        override fun real(): Any = arrangement

        override fun equals(other: Any?) = other is g_2 && arrangement == other.arrangement

        override fun hashCode() = arrangement.hashCode()

        private companion object {
            fun spaced(space: Float, rtlMirror: Boolean, alignment: Function2<Int, LayoutDirection, Int>?): Any = when {
                alignment == null -> Arrangement.spacedBy(space.dp)
                rtlMirror -> Arrangement.spacedBy(space.dp, Alignment.Horizontal { _, size, direction -> alignment(size, direction) })
                else -> Arrangement.spacedBy(space.dp, Alignment.Vertical { _, size -> alignment(size, LayoutDirection.Ltr) })
            }
        }
    }

    private class Holder(private val arrangement: Any) : g {
        override fun real(): Any = arrangement

        override fun equals(other: Any?) = other is Holder && arrangement == other.arrangement

        override fun hashCode() = arrangement.hashCode()
    }

    @JvmField
    val a: c_2 = Holder(Arrangement.Start)

    @JvmField
    val b: j_2 = Holder(Arrangement.Top)

    @JvmField
    val d: g = Holder(Arrangement.SpaceEvenly)

    @JvmField
    val e: g = Holder(Arrangement.SpaceBetween)

    @JvmStatic
    fun g(space: Float): g_2 = g_2(Arrangement.spacedBy(space.dp) as Any)
}
