// Adapter: L0.f_2 is androidx.compose.ui.unit.Dp (compose ui-unit, a value class): a box of the raw float (k).
package L0

import androidx.compose.ui.unit.Dp

class f_2(@JvmField val k: Float) : K.j_2.Real {
    override fun real(): Any = Dp(k)

    override fun equals(other: Any?): Boolean = other is f_2 && a(other.k, k)

    override fun hashCode(): Int = k.hashCode()

    override fun toString(): String = Dp(k).toString()

    companion object {
        /** A real boxed Dp in the app's type. */
        @JvmStatic fun of(dp: Any): f_2 = f_2((dp as Dp).value)

        /** Dp equality of two raw values. */
        @JvmStatic fun a(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
    }
}
