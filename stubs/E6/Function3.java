// Adapter: E6.Function3 is kotlin.jvm.functions.Function3 (kotlin-stdlib) under its readable short name; invoke keeps its name.
package E6;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, r6.a_2 {
}
