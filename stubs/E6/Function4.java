// Adapter: E6.Function4 is kotlin.jvm.functions.Function4 (kotlin-stdlib) under its readable short name; invoke keeps its name.
package E6;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>, r6.a_2 {
}
