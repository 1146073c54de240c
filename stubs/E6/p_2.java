// Adapter: E6.p_2 is kotlin.jvm.functions.Function2 (kotlin-stdlib) with invoke under its R8 name f(); hands on to it.
// A Java suspend lambda (x6.i_2) started through invoke gets its scope and continuation in the app's types.
package E6;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, r6.a_2 {
    R f(P1 p1, P2 p2);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2) {
        if (this instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl) {
            return f((P1) P6.C_2.wrap(p1), (P2) v6.d_2.wrap(p2));
        }
        return f(p1, p2);
    }
}
