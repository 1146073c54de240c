// Adapter: F0.a_2 is androidx.compose.ui.text.input.EditCommand (compose ui-text): the argument type of a copied text-input callback.
package F0;

public final class a_2 {
    private a_2() {
    }
}
