// Adapter: layout.Arrangements is androidx.compose.foundation.layout.Arrangement (compose foundation-layout) under a readable
// name: holders of the real arrangements (their members are name-mangled) that layout.Columns and layout.Rows hand on.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    class TopArrangement internal constructor(private val real: Arrangement.Vertical) : K.j_2.Real {
        override fun real(): Any = real
    }

    class StartArrangement internal constructor(private val real: Arrangement.Horizontal) : K.j_2.Real {
        override fun real(): Any = real
    }

    class SpacedArrangement internal constructor(private val real: Arrangement.HorizontalOrVertical) : K.j_2.Real {
        override fun real(): Any = real
    }

    @JvmField val top = TopArrangement(Arrangement.Top)

    @JvmField val start = StartArrangement(Arrangement.Start)

    @JvmStatic fun spacedBy(space: Float) = SpacedArrangement(Arrangement.spacedBy(space.dp))
}
