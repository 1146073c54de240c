// Adapter: K.SkippableUpdater is androidx.compose.runtime.SkippableUpdater (compose runtime) under its readable short name; see K.K0_2.
package K;

public final class SkippableUpdater<T> extends K0_2<T> {
    public SkippableUpdater(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
