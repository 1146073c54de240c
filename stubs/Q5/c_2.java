// Adapter: Q5.c_2 is dagger.hilt.android.internal.managers.ActivityRetainedComponentManager (hilt-android); a_2 is its
// ActivityRetainedComponentBuilderEntryPoint and c_3 its ActivityRetainedLifecycleEntryPoint.
package Q5;

import dagger.hilt.android.internal.managers.ActivityRetainedEntryPoints;

public final class c_2 {
    private c_2() {
    }

    public interface a_2 extends ActivityRetainedEntryPoints.Builder {
    }

    public interface c_3 extends ActivityRetainedEntryPoints.Lifecycle {
    }
}
