// Adapter: Z3.u_2 is com.google.firebase.components.ComponentContainer (firebase-components): holds the real container.
package Z3;

import com.google.firebase.components.ComponentContainer;

public final class u_2 {
    public final ComponentContainer real;

    public u_2(ComponentContainer real) {
        this.real = real;
    }
}
