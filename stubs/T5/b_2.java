// Adapter: T5.b_2 is dagger.hilt.internal.GeneratedComponentManager (hilt-core); e() is generatedComponent.
package T5;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object e();

    @Override
    default Object generatedComponent() {
        return e();
    }
}
