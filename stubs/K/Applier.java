// Adapter: K.Applier is androidx.compose.runtime.Applier (compose runtime) under its readable short name; Wrapper hands on to the real one.
package K;

public interface Applier extends c_2 {

    /**
     * Every method hands its arguments to the real applier as they are; adapters are not unwrapped
     * here, unlike changed and changedInstance in K.j_2.
     */
    final class Wrapper implements Applier, j_2.Real {
        @SuppressWarnings("unchecked")
        private final androidx.compose.runtime.Applier<Object> real;

        @SuppressWarnings("unchecked")
        Wrapper(androidx.compose.runtime.Applier<?> real) {
            this.real = (androidx.compose.runtime.Applier<Object>) real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public Object getCurrent() {
            return real.getCurrent();
        }

        @Override
        public void onBeginChanges() {
            real.onBeginChanges();
        }

        @Override
        public void onEndChanges() {
            real.onEndChanges();
        }

        @Override
        public void down(Object node) {
            real.down(node);
        }

        @Override
        public void up() {
            real.up();
        }

        @Override
        public void insertTopDown(int index, Object instance) {
            real.insertTopDown(index, instance);
        }

        @Override
        public void insertBottomUp(int index, Object instance) {
            real.insertBottomUp(index, instance);
        }

        @Override
        public void remove(int index, int count) {
            real.remove(index, count);
        }

        @Override
        public void move(int from, int to, int count) {
            real.move(from, to, count);
        }

        @Override
        public void clear() {
            real.clear();
        }
    }
}
