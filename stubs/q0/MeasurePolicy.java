// Adapter: q0.MeasurePolicy is androidx.compose.ui.layout.MeasurePolicy (compose ui) under its readable short name; see q0.F_2.
package q0;

public final class MeasurePolicy extends F_2 {
    MeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
