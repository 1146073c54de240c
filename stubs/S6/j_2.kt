// Adapter: S6.j_2 is kotlinx.coroutines.flow.FlowKt's distinctUntilChanged part (kotlinx-coroutines-core): a_5 and b_4 are its
// default key selector (the value itself) and default equivalence (equals); the real ones are private.
package S6

object j_2 {
    @JvmField
    val a_5: (Any?) -> Any? = { it }

    @JvmField
    val b_4: (Any?, Any?) -> Boolean = { old, new -> old == new }
}
