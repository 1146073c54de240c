// Adapter: z0.e_2 is androidx.compose.ui.text.MultiParagraph (compose ui-text), as copied text-layout code builds it from intrinsics
// and raw constraints: a is the intrinsics, d the width and e the height of the laid-out text.
package z0

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.unit.Constraints

class e_2(@JvmField val a: f_2, constraints: Long, maxLines: Int, ellipsis: Boolean) {
    @JvmField
    val real = MultiParagraph(a.real, constraints(constraints), maxLines, ellipsis)

    @JvmField
    val d: Float = real.width

    @JvmField
    val e: Float = real.height

    companion object {
        /** The real Constraints of a raw packed value. */
        internal fun constraints(raw: Long): Constraints =
            Constraints::class.java.getMethod("box-impl", Long::class.javaPrimitiveType).invoke(null, raw) as Constraints
    }
}
