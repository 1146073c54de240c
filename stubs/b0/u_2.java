// Adapter: b0.u_2 is androidx.compose.ui.focus.FocusStateImpl (compose ui, internal): its four states, in its order.
package b0;

public enum u_2 {
    Active, ActiveParent, Captured, Inactive
}
