// Adapter: z0.n_2 is androidx.compose.ui.text.Placeholder (compose ui-text): the element type of the placeholder ranges that copied
// text-layout code hands on.
package z0;

public final class n_2 {
    private n_2() {
    }
}
