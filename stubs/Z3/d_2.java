// Adapter: Z3.d_2 is com.google.firebase.components.ComponentFactory (firebase-components): c(container) is create, handed the
// real container wrapped.
package Z3;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public interface d_2 extends ComponentFactory<Object> {
    Object c(u_2 container);

    @Override
    default Object create(ComponentContainer container) {
        return c(new u_2(container));
    }
}
