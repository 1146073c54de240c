// Adapter: K.Composer is androidx.compose.runtime.Composer (compose runtime) under its readable short name; K.ComposerImpl hands it on.
package K;

public interface Composer extends i_2 {
    Companion Companion = new Companion();

    @Override
    ComposerImpl r(int key);

    @Override
    Applier getApplier();

    @Override
    CompositionLocalMap getCurrentCompositionLocalMap();

    /** Composer.Companion: Empty is the marker of g(); getEmpty() is the real Empty that rememberedValue() gives. */
    final class Companion {
        public static final Object Empty = i_2.a_2.a;

        private Companion() {
        }

        public Object getEmpty() {
            return androidx.compose.runtime.Composer.Companion.getEmpty();
        }
    }
}
