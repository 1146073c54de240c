// Adapter: Q5.e_2 is dagger.hilt.android.internal.managers.ComponentSupplier (hilt-android); get() builds the singleton component.
package Q5;

public interface e_2 extends dagger.hilt.android.internal.managers.ComponentSupplier {
}
