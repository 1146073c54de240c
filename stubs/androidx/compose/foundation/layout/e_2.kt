// Adapter: androidx.compose.foundation.layout.e_2 is SizeKt (compose foundation-layout): a, b and c are the whole fills of width,
// height and size; c(modifier, dp) is height, k width and h size, in raw dp floats.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField
    val a: X.Modifier = X.Modifier.wrap(Modifier.fillMaxWidth())

    @JvmField
    val b: X.Modifier = X.Modifier.wrap(Modifier.fillMaxHeight())

    @JvmField
    val c: X.Modifier = X.Modifier.wrap(Modifier.fillMaxSize())

    @JvmStatic
    fun c(modifier: Modifier, height: Float): X.Modifier = X.Modifier.wrap(modifier.height(height.dp))

    @JvmStatic
    fun k(modifier: Modifier, width: Float): X.Modifier = X.Modifier.wrap(modifier.width(width.dp))

    @JvmStatic
    fun h(modifier: Modifier, size: Float): X.Modifier = X.Modifier.wrap(modifier.size(size.dp))
}
