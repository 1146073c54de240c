/*
 * Function type that takes one argument of type P1 and returns a result of type R.
 */
package functions;

import kotlin.Function;

public interface Function1<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
