// Adapter: E6.Function0 is kotlin.jvm.functions.Function0 (kotlin-stdlib) under its readable short name; invoke keeps its name.
package E6;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R>, r6.a_2 {
}
