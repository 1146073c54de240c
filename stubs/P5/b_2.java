// Adapter: P5.b_2 is dagger.hilt.android.internal.lifecycle.HiltViewModelFactory (hilt-android); d_2 is its
// ViewModelFactoriesEntryPoint.
package P5;

public final class b_2 {
    private b_2() {
    }

    public interface d_2 extends dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    }
}
