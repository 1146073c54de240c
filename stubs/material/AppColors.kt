// Adapter: material.AppColors is androidx.compose.material3.ColorScheme (compose material3) under a readable name: the raw colors the
// tag detail screen reads (accent primary, inactive and caption onSurfaceVariant, batteryText onSurface).
package material

import androidx.compose.material3.ColorScheme

class AppColors private constructor(scheme: ColorScheme) {
    @JvmField val accent: Long = scheme.primary.value.toLong()
    @JvmField val inactive: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val batteryText: Long = scheme.onSurface.value.toLong()
    @JvmField val caption: Long = scheme.onSurfaceVariant.value.toLong()

    companion object {
        @JvmStatic
        fun of(scheme: Any?): AppColors = AppColors(scheme as ColorScheme)
    }
}
