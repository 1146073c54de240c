// Adapter: E6.q_2 is kotlin.jvm.functions.Function3 (kotlin-stdlib) with invoke under its R8 name e(); hands on to it.
package E6;

public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, r6.a_2 {
    R e(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return e(p1, p2, p3);
    }
}
