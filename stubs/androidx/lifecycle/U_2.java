// Adapter: androidx.lifecycle.U_2 is androidx.lifecycle.ViewModelStore (lifecycle-viewmodel); extends it.
package androidx.lifecycle;

public class U_2 extends ViewModelStore {
}
