// Adapter: x.d_2 is the alignment lambda of Arrangement.spacedBy (compose foundation-layout): it places a block of the given size
// at the top of the space (Alignment.Top), as spacedBy(space, Alignment.Top) does.
package x

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

class d_2 : Function2<Int, LayoutDirection, Int> {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = Alignment.Top.align(0, size)
}
