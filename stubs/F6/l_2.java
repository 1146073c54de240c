// Adapter: F6.l_2 is kotlin.jvm.internal.Lambda (kotlin-stdlib), the base of the app's lambda classes. It keeps the arity
// only: app classes add the function type themselves, which clashes with a base that reaches kotlin.Function.
package F6;

import java.io.Serializable;

public abstract class l_2<R> implements r6.a_2, Serializable {
    private final int arity;

    public l_2(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
