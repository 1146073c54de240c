// Adapter: x.T_2 is androidx.compose.foundation.layout.PaddingValues (compose foundation-layout): wrap gives the real padding values
// that the library hands to an app lambda in the app's type (a real PaddingValues that hands everything on to them).
package x

import androidx.compose.ui.unit.LayoutDirection

interface T_2 : androidx.compose.foundation.layout.PaddingValues {
    companion object {
        @JvmStatic
        fun wrap(real: androidx.compose.foundation.layout.PaddingValues?): T_2? =
            if (real == null || real is T_2) real as T_2? else Wrapper(real)
    }

    private class Wrapper(val real: androidx.compose.foundation.layout.PaddingValues) : PaddingValues {
        override fun calculateLeftPadding(layoutDirection: LayoutDirection) = real.calculateLeftPadding(layoutDirection)

        override fun calculateTopPadding() = real.calculateTopPadding()

        override fun calculateRightPadding(layoutDirection: LayoutDirection) = real.calculateRightPadding(layoutDirection)

        override fun calculateBottomPadding() = real.calculateBottomPadding()

        override fun equals(other: Any?) = other is Wrapper && real == other.real

        override fun hashCode() = real.hashCode()

        override fun toString() = real.toString()
    }
}
