// Adapter: androidx.compose.foundation.layout.d_2 is PaddingKt (compose foundation-layout): padding in its five forms, sizes in raw
// dp floats; in the mask forms a set bit leaves that side at its default (0 dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object d_2 {
    @JvmStatic
    fun a(modifier: Modifier, paddingValues: PaddingValues): X.Modifier = X.Modifier.wrap(modifier.padding(paddingValues))

    @JvmStatic
    fun b(modifier: Modifier, all: Float): X.Modifier = X.Modifier.wrap(modifier.padding(all.dp))

    @JvmStatic
    fun c(modifier: Modifier, horizontal: Float, vertical: Float): X.Modifier =
        X.Modifier.wrap(modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp))

    @JvmStatic
    fun d(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): X.Modifier =
        X.Modifier.wrap(modifier.padding(horizontal = side(horizontal, mask, 1), vertical = side(vertical, mask, 2)))

    @JvmStatic
    fun e(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): X.Modifier =
        X.Modifier.wrap(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))

    @JvmStatic
    fun f(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): X.Modifier =
        X.Modifier.wrap(modifier.padding(side(start, mask, 1), side(top, mask, 2), side(end, mask, 4), side(bottom, mask, 8)))

    private fun side(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) 0.dp else value.dp
}
