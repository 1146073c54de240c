// Adapter: Z3.o_2 is com.google.firebase.components.Lazy (firebase-components).
package Z3;

import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

public class o_2<T> extends Lazy<T> {
    public o_2(Provider<T> provider) {
        super(provider);
    }
}
