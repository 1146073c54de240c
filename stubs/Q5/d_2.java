// Adapter: Q5.d_2 is dagger.hilt.android.internal.managers.ApplicationComponentManager (hilt-android, final); e() is
// generatedComponent.
package Q5;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

public final class d_2 {
    private final ApplicationComponentManager real;

    public d_2(e_2 componentCreator) {
        real = new ApplicationComponentManager(componentCreator);
    }

    public Object e() {
        return real.generatedComponent();
    }
}
