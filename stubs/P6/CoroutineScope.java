// Adapter: P6.CoroutineScope is kotlinx.coroutines.CoroutineScope (kotlinx-coroutines-core) under its readable short name.
package P6;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
