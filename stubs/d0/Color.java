// Adapter: d0.Color is androidx.compose.ui.graphics.Color (compose ui-graphics) under its readable short name; see d0.q_2.
package d0;

public final class Color extends q_2 {
    public Color(long value) {
        super(value);
    }
}
