// Adapter: D.p_2 is an R8-merged class of statics: g runs the materializer of a layout node (compose ui modifierMaterializerOf with
// the runtime's SkippableUpdater) and opens the content group; d, f and h are outlines of Kotlin data-class hashCode/toString
// (kotlin-stdlib, compose ui-graphics Color.toString).
package D

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color

object p_2 {
    /** materializer(SkippableUpdater(composer), composer, changed); startReplaceableGroup(key). */
    @JvmStatic
    fun g(changed: Int, materializer: Any, updater: K.K0_2<*>, composer: Composer, key: Int) {
        // A cast to a Kotlin function type checks the arity that the object reports first (2 for a composable lambda).
        (K.j_2.unwrap(materializer) as ComposableLambda).invoke(updater.real(), composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** (hash + value.hashCode()) * factor. */
    @JvmStatic
    fun d(hash: Int, factor: Int, value: Long): Int = (hash + value.hashCode()) * factor

    /** builder + text + end. */
    @JvmStatic
    fun f(builder: StringBuilder, text: String?, end: Char): String {
        builder.append(text)
        builder.append(end)
        return builder.toString()
    }

    /** builder + Color(color) + text. */
    @JvmStatic
    fun h(color: Long, builder: StringBuilder, text: String?) {
        builder.append(Color(color.toULong()).toString())
        builder.append(text)
    }
}
