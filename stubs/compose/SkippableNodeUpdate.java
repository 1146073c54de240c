// Adapter: compose.SkippableNodeUpdate is androidx.compose.runtime.SkippableUpdater (compose runtime) under a readable name; see K.K0_2.
package compose;

public final class SkippableNodeUpdate<T> extends K.K0_2<T> {
    public SkippableNodeUpdate(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
