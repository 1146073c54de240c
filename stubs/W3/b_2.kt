// Adapter: W3.b_2 is an R8-merged static bag: u and v are androidx.room.CoroutinesRoom.execute (room-ktx 2.6.1; v writes in a
// transaction, u queries with a cancellation signal), z is viewModelScope (lifecycle-viewmodel-ktx), C is launch
// (kotlinx-coroutines-core), J is Color.toArgb, c is Color(Long) and q is TextOverflow equality (Compose ui).
package W3

import android.os.CancellationSignal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object b_2 {
    @JvmStatic
    fun v(database: L1.n_2, callable: Callable<*>, completion: v6.d_2<*>): Any? =
        suspend { CoroutinesRoom.execute(database, true, callable) }.startCoroutineUninterceptedOrReturn(v6.d_2.real(completion))

    @JvmStatic
    fun u(database: L1.n_2, signal: CancellationSignal, callable: Callable<*>, completion: v6.d_2<*>): Any? =
        suspend { CoroutinesRoom.execute(database, false, signal, callable) }.startCoroutineUninterceptedOrReturn(v6.d_2.real(completion))

    @JvmStatic
    fun z(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** launch(scope, context, start, block); a null context or start is the default, as R8's mask says. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun C(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaultsMask: Int): Job =
        scope.launch(if (context == null) EmptyCoroutineContext else v6.f_2.real(context), start ?: CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    fun J(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun c(color: Long): Long = Color(color).value.toLong()

    /** navArgument(name, builder). */
    @JvmStatic
    fun E(name: String, builder: Function1<*, *>): G1.d_2 = G1.d_2.of(name, builder)

    /** TextOverflow equality (equals-impl0). */
    @JvmStatic
    fun q(overflow: Int, other: Int): Boolean = overflow == other
}
