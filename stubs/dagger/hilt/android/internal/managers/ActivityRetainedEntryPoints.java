// Access for Q5.c_2: ActivityRetainedComponentManager (hilt-android) is package-private, so its public entry-point interfaces
// are named here, inside its package.
package dagger.hilt.android.internal.managers;

public final class ActivityRetainedEntryPoints {
    private ActivityRetainedEntryPoints() {
    }

    public interface Builder extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
    }

    public interface Lifecycle extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
    }
}
