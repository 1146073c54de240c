// Adapter: E6.Function2 is kotlin.jvm.functions.Function2 (kotlin-stdlib) under its readable short name; invoke keeps its name.
package E6;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, r6.a_2 {
}
