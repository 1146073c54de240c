// Adapter: channels.SendResult is kotlinx.coroutines.channels.ChannelResult (kotlinx-coroutines-core) under an invented name:
// offer(channel, element) is trySend, whose result Java reads as a Failure object or Unit.
package channels

import kotlinx.coroutines.channels.SendChannel

object SendResult {
    open class Failure

    @JvmStatic
    fun <E> offer(channel: SendChannel<E>, element: E): Any = if (channel.trySend(element).isFailure) Failure() else Unit
}
