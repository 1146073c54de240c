// Adapter: I.h_2 is androidx.compose.material3.ButtonColors (compose material3, final): built from raw container, content,
// disabled container and disabled content colors; real is the colors the button adapters hand on.
package I

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

class h_2(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long) : K.j_2.Real {
    @JvmField
    val real = ButtonColors(Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledContainerColor.toULong()),
        Color(disabledContentColor.toULong()))

    override fun real(): Any = real

    override fun equals(other: Any?) = other is h_2 && real == other.real

    override fun hashCode() = real.hashCode()
}
