// Adapter: F6.Lambda is kotlin.jvm.internal.Lambda (kotlin-stdlib) under its readable short name; see F6.l_2.
package F6;

import java.io.Serializable;

public abstract class Lambda<R> implements r6.a_2, Serializable {
    private final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
