// Adapter: S6.F_2 is kotlinx.coroutines.flow.StateFlow (kotlinx-coroutines-core).
package S6

import kotlinx.coroutines.flow.StateFlow

interface F_2 : StateFlow<Any?>
