// Adapter: F6.u_2 is kotlin.jvm.internal.Ref.ObjectRef (kotlin-stdlib, final) with element under its R8 name k.
package F6;

import java.io.Serializable;

public final class u_2<T> implements Serializable {
    public T k;

    @Override
    public String toString() {
        return String.valueOf(k);
    }
}
