// Adapter: L0.a_2 is androidx.compose.ui.unit.Constraints (compose ui-unit, a value class): its getters on the raw long; a_3 is
// its Companion (fixed).
package L0

import androidx.compose.ui.unit.Constraints

class a_2 private constructor() {
    class a_3 private constructor() {
        companion object {
            /** Constraints.fixed(width, height): the same packing as Constraints(width, width, height, height). */
            @JvmStatic fun c(width: Int, height: Int): Long = b_2.a(width, width, height, height)
        }
    }

    companion object {
        @JvmStatic fun d(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

        @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight

        @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth

        @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).minHeight

        @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minWidth
    }
}
