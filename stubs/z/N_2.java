// Adapter: z.N_2 is a saveable-state entry of a compose library (internal), made from a SaveableStateRegistry and a map by a merged
// library lambda. Only that branch, which runs inside the library, makes it: it holds both.
package z;

public final class N_2 {
    public final Object registry;
    public final Object values;

    public N_2(Object registry, Object values) {
        this.registry = registry;
        this.values = values;
    }
}
