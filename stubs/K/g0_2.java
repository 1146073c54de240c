// Adapter: K.g0_2 is androidx.compose.runtime.MutableState (compose runtime). wrap gives one wrapper per real state, seen under
// every state name; values cross in the app's types (Color, Dp, state lists, states) and go back as the real ones.
package K;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public interface g0_2<T> extends d1_2<T>, androidx.compose.runtime.MutableState<T> {

    /** The wrapper of a real state; a wrapper or null is returned as it is. */
    @SuppressWarnings("unchecked")
    static <T> Wrapper<T> wrap(Object state) {
        if (state == null || state instanceof Wrapper) {
            return (Wrapper<T>) state;
        }
        return new Wrapper<>((androidx.compose.runtime.State<?>) state);
    }

    /** A value read from a real state, in the type the app casts it to. */
    static Object toApp(Object value) {
        if (value instanceof androidx.compose.ui.graphics.Color) {
            return d0.q_2.of(value);
        }
        if (value instanceof androidx.compose.ui.unit.Dp) {
            return L0.f_2.of(value);
        }
        if (value instanceof SnapshotStateList) {
            return V.r_2.wrap((SnapshotStateList<?>) value);
        }
        if (value instanceof androidx.compose.runtime.State) {
            return wrap(value);
        }
        return value;
    }

    final class Wrapper<T> implements MutableState<T>, T0_2<T>, state.MutableValue<T>, j_2.Real {
        private final androidx.compose.runtime.State<Object> real;

        @SuppressWarnings("unchecked")
        Wrapper(androidx.compose.runtime.State<?> real) {
            this.real = (androidx.compose.runtime.State<Object>) real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T getValue() {
            return (T) toApp(real.getValue());
        }

        @Override
        public void setValue(T value) {
            ((androidx.compose.runtime.MutableState<Object>) real).setValue(j_2.unwrap(value));
        }

        @Override
        public T component1() {
            return getValue();
        }

        @Override
        public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
            return value -> {
                setValue(value);
                return kotlin.Unit.INSTANCE;
            };
        }

        @Override
        public boolean equals(Object other) {
            return real.equals(j_2.unwrap(other));
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
