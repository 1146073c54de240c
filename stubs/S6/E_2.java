// Adapter: S6.E_2 is kotlinx.coroutines.flow.SharingStarted (kotlinx-coroutines-core).
package S6;

public interface E_2 extends kotlinx.coroutines.flow.SharingStarted {
}
