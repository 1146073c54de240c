// Adapter: E0.FontWeight is androidx.compose.ui.text.font.FontWeight (compose ui-text) under its readable short name; see E0.x_2.
package E0;

public final class FontWeight extends x_2 {
    public static final FontWeight q = new FontWeight(x_2.q.real);
    public static final FontWeight o = new FontWeight(x_2.o.real);

    private FontWeight(androidx.compose.ui.text.font.FontWeight real) {
        super(real);
    }

    public FontWeight(int weight) {
        super(weight);
    }
}
