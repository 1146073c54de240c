// Adapter: z.I_2 is a state holder of a compose library (internal) whose values, d() and f(), merged library lambdas read. Only those
// branches, which run inside the library, name it: the type they compile against.
package z;

public abstract class I_2 {
    public abstract Object d();

    public abstract Object f();
}
