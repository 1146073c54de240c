// Adapter: P6.C_2 is kotlinx.coroutines.CoroutineScope (kotlinx-coroutines-core); wrap gives a real scope the app's types.
package P6;

public interface C_2 extends kotlinx.coroutines.CoroutineScope {

    static Object wrap(Object scope) {
        if (scope instanceof kotlinx.coroutines.CoroutineScope && !(scope instanceof C_2)) {
            return new U6.f_2(((kotlinx.coroutines.CoroutineScope) scope).getCoroutineContext());
        }
        return scope;
    }
}
