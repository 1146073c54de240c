/*
 * Suspends until one item arrives on the channel, then hands it to collector.
 */
package n6

import kotlinx.coroutines.channels.Channel

class WriteInternalJob(
    private val channel: Channel<l_2>,
    private val collector: suspend (l_2) -> Unit,
) {
    suspend fun run() {
        val result = channel.receive()
        collector(result)
    }
}
