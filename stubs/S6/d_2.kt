// Adapter: S6.d_2 is kotlinx.coroutines.flow.DistinctFlowImpl (kotlinx-coroutines-core, not public): the upstream without
// values whose key (l) is equivalent (m) to the one before.
package S6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class d_2<T>(
    private val upstream: Flow<T>,
    @JvmField val l: (T) -> Any?,
    @JvmField val m: (Any?, Any?) -> Boolean,
) : e_2 {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var previousKey: Any? = T6.s_2.a
        upstream.collect { value ->
            val key = l(value)
            if (previousKey === T6.s_2.a || !m(previousKey, key)) {
                previousKey = key
                collector.emit(value)
            }
        }
    }
}
