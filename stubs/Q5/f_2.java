// Adapter: Q5.f_2 is dagger.hilt.android.internal.managers.ServiceComponentManager (hilt-android) under its R8 name, as the
// app uses it: a_2 is its ServiceComponentBuilderEntryPoint.
package Q5;

public final class f_2 {
    private f_2() {
    }

    public interface a_2 extends dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    }
}
