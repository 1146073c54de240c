// Adapter: E6.a_2 is kotlin.jvm.functions.Function0 (kotlin-stdlib) with invoke under its R8 name c(); hands on to it.
package E6;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, r6.a_2 {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}
