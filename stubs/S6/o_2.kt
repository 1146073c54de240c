// Adapter: S6.o_2 is the FlowCollector of kotlinx.coroutines.flow.first(predicate) (kotlinx-coroutines-core): it keeps the first
// value that the suspend predicate accepts in ref.k and aborts the collection.
package S6

import kotlinx.coroutines.flow.FlowCollector

class o_2(
    private val predicate: E6.p_2<Any?, Any?, Any?>,
    private val ref: F6.u_2<Any?>,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if ((predicate as suspend (Any?) -> Boolean)(value)) {
            ref.k = value
            throw T6.a_2(this)
        }
    }
}
