// Adapter: S.a_2 is androidx.compose.runtime.internal.ComposableLambda (compose runtime). It holds a real ComposableLambda
// (real), which adapters hand to the library; the app's block inside it gets the composer wrapped (K.j_2) and its other
// arguments in the app's types. Called by the app, it hands its arguments on unwrapped to the real lambda.
package S;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

public class a_2 implements E6.p_2<Object, Object, Object>, E6.q_2<Object, Object, Object, Object>,
        E6.r_2<Object, Object, Object, Object, Object>, K.j_2.Real {
    public final ComposableLambda real;

    public a_2(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, new Bridge(block)));
    }

    protected a_2(ComposableLambda real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** An argument that the library hands to an app block, in the type the app casts it to. */
    static Object toApp(Object value) {
        return value instanceof Composer ? K.j_2.wrap((Composer) value) : value;
    }

    private static Object out(Object value) {
        return K.j_2.unwrap(value);
    }

    @Override
    public Object f(Object p1, Object p2) {
        return real.invoke((Composer) p1, (Integer) p2);
    }

    @Override
    public Object e(Object p1, Object p2, Object p3) {
        return real.invoke(out(p1), (Composer) p2, (Integer) p3);
    }

    @Override
    public Object l(Object p1, Object p2, Object p3, Object p4) {
        return real.invoke(out(p1), out(p2), (Composer) p3, (Integer) p4);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && real.equals(((a_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    /**
     * The block given to the real ComposableLambda: calls the app's block with the arguments in the app's types. Its arity is
     * the block's, as Kotlin's cast to a function type checks it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static final class Bridge implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
            Function4<Object, Object, Object, Object, Object>, FunctionBase<Object> {
        private final Object block;

        Bridge(Object block) {
            this.block = block;
        }

        @Override
        public int getArity() {
            if (block instanceof FunctionBase) {
                return ((FunctionBase<?>) block).getArity();
            }
            return block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
        }

        private static Object result(Object value) {
            return value instanceof r6.l_2 ? kotlin.Unit.INSTANCE : value;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            return result(((Function2) block).invoke(toApp(p1), p2));
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            return result(((Function3) block).invoke(toApp(p1), toApp(p2), p3));
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4) {
            return result(((Function4) block).invoke(toApp(p1), toApp(p2), toApp(p3), p4));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Bridge && block.equals(((Bridge) other).block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }
}
