// Adapter: S6.u_2 is kotlinx.coroutines.flow.ReadonlyStateFlow (kotlinx-coroutines-core, not public): a read-only view of a
// state flow, kept with the job that fills it.
package S6

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

class u_2<T>(state: StateFlow<T>, @JvmField val job: Job?) : StateFlow<T> by state
