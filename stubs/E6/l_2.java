// Adapter: E6.l_2 is kotlin.jvm.functions.Function1 (kotlin-stdlib); invoke keeps its name.
package E6;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, r6.a_2 {
}
