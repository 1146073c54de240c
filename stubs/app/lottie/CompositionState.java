// Adapter: app.lottie.CompositionState is com.airbnb.lottie.compose.LottieCompositionResultImpl (lottie-compose 5.2.0) as the
// relocated loader (app/lottie/LottieCompositionLoader) reads it: cancelled is its isSuccess state, done its isComplete state,
// composition and error its value and error states, channel its deferred composition (b0 is makeCompleting). They are the real
// result's own (private) states, reached by name.
package app.lottie;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieCompositionResultImpl;

import kotlinx.coroutines.JobSupport;

public final class CompositionState {
    public final LottieCompositionResultImpl real;
    public final State<Boolean> cancelled;
    public final State<Boolean> done;
    public final MutableState<LottieComposition> composition;
    public final MutableState<Throwable> error;
    public final Channel channel;

    public CompositionState(LottieCompositionResultImpl real) {
        this.real = real;
        cancelled = library.Internals.get(real, "isSuccess$delegate");
        done = library.Internals.get(real, "isComplete$delegate");
        composition = library.Internals.get(real, "value$delegate");
        error = library.Internals.get(real, "error$delegate");
        channel = new Channel(library.Internals.get(real, "compositionDeferred"));
    }

    public static final class Channel {
        private final JobSupport deferred;

        Channel(JobSupport deferred) {
            this.deferred = deferred;
        }

        public boolean b0(Object state) {
            return deferred.makeCompleting$kotlinx_coroutines_core(state);
        }
    }
}
