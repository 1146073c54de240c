/*
 * Function type that takes no arguments and returns a result of type R.
 */
package functions;

import kotlin.Function;

public interface Function0<R> extends Function<R> {
    R invoke();
}
