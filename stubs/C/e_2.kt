// Adapter: C.e_2 is androidx.compose.foundation.shape.RoundedCornerShape (compose foundation, final): a real Shape that hands
// everything on to the real rounded shape.
package C

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

class e_2(@JvmField val real: RoundedCornerShape) : Shape by real {
    override fun equals(other: Any?) = other is e_2 && real == other.real

    override fun hashCode() = real.hashCode()

    override fun toString() = real.toString()
}
