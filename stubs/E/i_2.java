// Adapter: E.i_2 is a state holder of foundation's text field (compose foundation, internal): m.a is the value a merged library lambda
// reads. Only that branch, which runs inside the library, names it.
package E;

public final class i_2 {
    public final Value m = new Value();

    public static final class Value {
        public Object a;
    }
}
