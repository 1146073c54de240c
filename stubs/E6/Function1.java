// Adapter: E6.Function1 is kotlin.jvm.functions.Function1 (kotlin-stdlib) under its readable short name; invoke keeps its name.
package E6;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, r6.a_2 {
}
