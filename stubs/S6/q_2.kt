// Adapter: S6.q_2 is the sharing coroutine of kotlinx.coroutines.flow.stateIn (FlowKt.launchSharing, kotlinx-coroutines-core):
// it collects the upstream into the state while the started strategy says so.
package S6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class q_2(
    private val started: SharingStarted,
    private val upstream: Flow<Any?>,
    state: MutableStateFlow<*>,
    private val initialValue: Any?,
    @Suppress("UNUSED_PARAMETER") completion: v6.d_2<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val shared = state as MutableStateFlow<Any?>

    override suspend fun invoke(scope: CoroutineScope) {
        when {
            started === SharingStarted.Eagerly -> upstream.collect(shared)
            started === SharingStarted.Lazily -> {
                shared.subscriptionCount.first { it > 0 }
                upstream.collect(shared)
            }
            else -> started.command(shared.subscriptionCount).distinctUntilChanged().collectLatest {
                when (it) {
                    SharingCommand.START -> upstream.collect(shared)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> shared.value = initialValue
                }
            }
        }
    }
}
