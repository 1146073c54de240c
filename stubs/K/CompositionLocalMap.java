// Adapter: K.CompositionLocalMap is androidx.compose.runtime.CompositionLocalMap (compose runtime) under its readable short name.
package K;

import androidx.compose.runtime.CompositionLocal;

public interface CompositionLocalMap extends q0_2 {

    final class Wrapper implements CompositionLocalMap, j_2.Real {
        private final androidx.compose.runtime.CompositionLocalMap real;

        Wrapper(androidx.compose.runtime.CompositionLocalMap real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public <T> T get(CompositionLocal<T> key) {
            return real.get(key);
        }

        @Override
        public boolean equals(Object other) {
            // other is unwrapped first, so a wrapper equals the bare real map as well as another
            // wrapper of an equal map.
            return real.equals(j_2.unwrap(other));
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }
    }
}
