// Adapter: E6.r_2 is kotlin.jvm.functions.Function4 (kotlin-stdlib) with invoke under its R8 name l(); hands on to it.
package E6;

public interface r_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>, r6.a_2 {
    R l(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return l(p1, p2, p3, p4);
    }
}
