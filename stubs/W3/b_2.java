// Adapter: W3.b_2 is an R8-merged static bag: u and v are androidx.room.CoroutinesRoom.execute (room-ktx 2.6.1; v writes in a
// transaction, u queries with a cancellation signal), z is ViewModelKt.getViewModelScope (lifecycle-viewmodel-ktx), C is
// BuildersKt.launch (kotlinx-coroutines-core), J and c are ColorKt.Color(int|long) and q is TextOverflow equality (Compose).
package W3;

import android.os.CancellationSignal;
import androidx.compose.ui.graphics.ColorKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.util.concurrent.Callable;

public final class b_2 {
    private b_2() {
    }

    public static Object v(L1.n_2 database, Callable callable, v6.d_2 completion) {
        return CoroutinesRoom.execute(database, true, callable, v6.d_2.real(completion));
    }

    public static Object u(L1.n_2 database, CancellationSignal signal, Callable callable, v6.d_2 completion) {
        return CoroutinesRoom.execute(database, false, signal, callable, v6.d_2.real(completion));
    }

    public static CoroutineScope z(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** launch(scope, context, start, block); a null context or start is the default, as the R8 mask says. */
    @SuppressWarnings("unchecked")
    public static Job C(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaultsMask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : v6.f_2.real(context),
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    public static long J(int color) {
        return ColorKt.Color(color);
    }

    public static long c(long color) {
        return ColorKt.Color(color);
    }

    /** TextOverflow equality (equals-impl0). */
    public static boolean q(int overflow, int other) {
        return overflow == other;
    }
}
