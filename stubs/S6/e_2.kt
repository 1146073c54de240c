// Adapter: S6.e_2 is kotlinx.coroutines.flow.Flow (kotlinx-coroutines-core) with collect under its R8 name c.
package S6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface e_2 : Flow<Any?> {
    suspend fun c(collector: FlowCollector<Any?>) = collect(collector)
}
