// Adapter: P5.a_2 is dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (hilt-android); a_3 is its ActivityEntryPoint.
package P5;

public final class a_2 {
    private a_2() {
    }

    public interface a_3 extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {
    }
}
