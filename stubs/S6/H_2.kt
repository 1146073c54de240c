// Adapter: S6.H_2 is kotlinx.coroutines.flow.StateFlowKt (kotlinx-coroutines-core) with MutableStateFlow under its R8 name a.
package S6

import kotlinx.coroutines.flow.MutableStateFlow

object H_2 {
    @JvmStatic
    fun <T> a(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
