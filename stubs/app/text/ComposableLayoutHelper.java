// Stand-in: app.text.ComposableLayoutHelper is an R8-merged class; WriteTaskRunnable creates it as the write callback it hands
// LeConnection, which needs nothing from it. Its static invokeContent is the layout node's content call (D.p_2.g).
package app.text;

public final class ComposableLayoutHelper {
    /** materializer(SkippableUpdater(composer), composer, changed); startReplaceableGroup(key), as D.p_2.g. */
    public static void invokeContent(int changed, Object materializer, K.K0_2<?> updater, androidx.compose.runtime.Composer composer, int key) {
        D.p_2.g(changed, materializer, updater, composer, key);
    }
}
