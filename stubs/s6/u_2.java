// Adapter: s6.u_2 is kotlin.collections.EmptyMap (kotlin-stdlib, internal object): the shared empty map; hands on to emptyMap().
package s6;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("rawtypes")
public final class u_2 extends AbstractMap implements Serializable {
    public static final u_2 k = new u_2();

    private final Map<?, ?> real = kotlin.collections.MapsKt.emptyMap();

    private u_2() {
    }

    @Override
    public Set entrySet() {
        return real.entrySet();
    }
}
