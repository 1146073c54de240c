// Adapter: colorspace.LeConnection is androidx.compose.ui.graphics.colorspace.Rgb (compose ui-graphics) as an R8-merged transfer
// lambda reads it: its electro-optical transfer function and its component range.
package colorspace;

public final class LeConnection {
    public final TransferFunction eotf;
    public final float min;
    public final float max;

    public LeConnection(TransferFunction eotf, float min, float max) {
        this.eotf = eotf;
        this.min = min;
        this.max = max;
    }
}
