// Adapter: R6.f_2 is kotlinx.coroutines.channels.Channel (kotlinx-coroutines-core) with trySend under its R8 name n;
// nested a_2.a is Channel.Factory. Hands on to it.
package R6

import kotlinx.coroutines.channels.Channel

interface f_2<E> : Channel<E> {
    fun n(element: E): Any = channels.SendResult.offer(this, element)

    interface a_2 {
        companion object {
            @JvmField
            val a: Channel.Factory = Channel.Factory
        }
    }
}
