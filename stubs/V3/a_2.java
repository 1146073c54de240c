// Adapter: V3.a_2 is com.google.common.util.concurrent.ListenableFuture (guava listenablefuture); get() rethrows as the
// Kotlin callers do, without checked exceptions.
package V3;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public interface a_2<V> extends ListenableFuture<V> {

    @Override
    V get();

    static <V> a_2<V> wrap(ListenableFuture<V> real) {
        return new a_2<V>() {
            @Override
            public V get() {
                // Unlike Future.get, which wraps a failed computation in an ExecutionException,
                // this get throws that failure's cause itself, and it lets InterruptedException
                // through undeclared.
                try {
                    return real.get();
                } catch (InterruptedException | ExecutionException e) {
                    throw a_2.<RuntimeException>sneaky(e instanceof ExecutionException ? e.getCause() : e);
                }
            }

            @Override
            public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
                return real.get(timeout, unit);
            }

            @Override
            public void addListener(Runnable listener, Executor executor) {
                real.addListener(listener, executor);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return real.cancel(mayInterruptIfRunning);
            }

            @Override
            public boolean isCancelled() {
                return real.isCancelled();
            }

            @Override
            public boolean isDone() {
                return real.isDone();
            }
        };
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
