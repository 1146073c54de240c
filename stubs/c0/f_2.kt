// Adapter: c0.f_2 is androidx.compose.ui.geometry.Size (compose ui-geometry, a value class): c(size) is minDimension of a raw
// packed size; d is its Companion, which a float-packing helper touches.
package c0

import androidx.compose.ui.geometry.Size

class f_2 private constructor() {
    companion object {
        @JvmField val d: Size.Companion = Size.Companion

        @JvmStatic fun c(size: Long): Float = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())).minDimension
    }
}
