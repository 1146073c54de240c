// Adapter: S6.v_2 is kotlinx.coroutines.flow.Flow (kotlinx-coroutines-core), the upstream of a shared flow.
package S6;

public interface v_2 extends kotlinx.coroutines.flow.Flow<Object> {
}
