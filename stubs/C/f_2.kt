// Adapter: C.f_2 is androidx.compose.foundation.shape.RoundedCornerShapeKt (compose foundation): a(size) is RoundedCornerShape with
// all four corners of size dp.
package C

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object f_2 {
    @JvmStatic
    fun a(size: Float): e_2 = e_2(RoundedCornerShape(size.dp))
}
