// Adapter: androidx.compose.foundation.c_2 is BackgroundKt (compose foundation): b(modifier, color, shape) is background with a raw
// color; a(modifier, brush) is background with a brush, R8 having dropped its shape and alpha (RectangleShape, 1f).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object c_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): X.Modifier =
        X.Modifier.wrap(modifier.background(Color(color.toULong()), shape))

    @JvmStatic
    fun a(modifier: Modifier, brush: Any): X.Modifier =
        X.Modifier.wrap(modifier.background(K.j_2.unwrap(brush) as Brush, RectangleShape, 1f))
}
