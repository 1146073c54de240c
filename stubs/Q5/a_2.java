// Adapter: Q5.a_2 is dagger.hilt.android.internal.managers.ActivityComponentManager (hilt-android); a_3 is its
// ActivityComponentBuilderEntryPoint.
package Q5;

public final class a_2 {
    private a_2() {
    }

    public interface a_3 extends dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    }
}
