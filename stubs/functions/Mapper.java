// Adapter: functions.Mapper is kotlin.jvm.functions.Function1 (kotlin-stdlib) under an invented name.
package functions;

public interface Mapper<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
