// Adapter: I.z_2 is androidx.compose.material3.ColorScheme (compose material3 1.2.1, final; its getters are name-mangled): the
// colors the app reads, as raw longs in the scheme's declaration order (a primary, b onPrimary, f secondary, n background,
// p surface, q onSurface, s onSurfaceVariant, u inverseSurface, v inverseOnSurface, B outlineVariant, D_3 surfaceBright,
// F surfaceContainer, H surfaceContainerHighest); real is the scheme itself.
package I

import androidx.compose.material3.ColorScheme

class z_2(@JvmField val real: ColorScheme) : K.j_2.Real {
    @JvmField val a: Long = real.primary.value.toLong()
    @JvmField val b: Long = real.onPrimary.value.toLong()
    @JvmField val f: Long = real.secondary.value.toLong()
    @JvmField val n: Long = real.background.value.toLong()
    @JvmField val p: Long = real.surface.value.toLong()
    @JvmField val q: Long = real.onSurface.value.toLong()
    @JvmField val s: Long = real.onSurfaceVariant.value.toLong()
    @JvmField val u: Long = real.inverseSurface.value.toLong()
    @JvmField val v: Long = real.inverseOnSurface.value.toLong()
    @JvmField val B: Long = real.outlineVariant.value.toLong()
    @JvmField val D_3: Long = real.surfaceBright.value.toLong()
    @JvmField val F: Long = real.surfaceContainer.value.toLong()
    @JvmField val H: Long = real.surfaceContainerHighest.value.toLong()

    override fun real(): Any = real

    override fun equals(other: Any?) = other is z_2 && real == other.real

    override fun hashCode() = real.hashCode()
}
