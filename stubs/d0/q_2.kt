// Adapter: d0.q_2 is androidx.compose.ui.graphics.Color (compose ui-graphics, a value class): a box of the raw long (a); the
// statics take raw longs, as the app holds colors.
package d0

import androidx.compose.ui.graphics.Color

open class q_2(@JvmField val a: Long) : K.j_2.Real {
    override fun real(): Any = Color(a.toULong())

    override fun equals(other: Any?): Boolean = other is q_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = i(a)

    companion object {
        @JvmField val e: Long = Color.Transparent.value.toLong()
        @JvmField val f: Long = Color.Unspecified.value.toLong()
        @JvmField val g: Int = 0

        /** A real boxed Color in the app's type. */
        @JvmStatic fun of(color: Any): q_2 = q_2((color as Color).value.toLong())

        /** copy(alpha = alpha). */
        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic fun c(first: Long, second: Long): Boolean = first == second

        @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()
    }
}
