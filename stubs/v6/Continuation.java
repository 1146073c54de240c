// Adapter: v6.Continuation is kotlin.coroutines.Continuation (kotlin-stdlib) under its readable short name; a marker like v6.d_2,
// whose wrap/real convert it too.
package v6;

public interface Continuation<T> {

    static Continuation wrap(Object continuation) {
        return (Continuation) d_2.wrap(continuation);
    }
}
