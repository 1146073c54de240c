// Stand-in: app.text.ComposableLayoutHelper is an R8-merged class; WriteTaskRunnable creates it as the write callback it hands
// LeConnection, which needs nothing from it.
package app.text;

public final class ComposableLayoutHelper {
}
