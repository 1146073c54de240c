// Adapter: K.K0_2 is androidx.compose.runtime.SkippableUpdater (compose runtime, a value class): holds the composer; real() is the
// boxed real updater that a materializer takes.
package K

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

open class K0_2<T>(@JvmField val composer: Composer) : j_2.Real {
    override fun real(): Any = SkippableUpdater<T>(composer)
}
