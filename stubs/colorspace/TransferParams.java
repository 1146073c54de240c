// Adapter: colorspace.TransferParams is androidx.compose.ui.graphics.colorspace.TransferParameters (compose ui-graphics): the
// parametric curve's values under the names the app reads (scale a, offset b, slope c, threshold d, curveOffset e,
// linearOffset f), taken from the real parameters.
package colorspace;

import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferParams {
    public final double gamma;
    public final double scale;
    public final double offset;
    public final double slope;
    public final double threshold;
    public final double curveOffset;
    public final double linearOffset;

    public TransferParams(TransferParameters real) {
        this.gamma = real.getGamma();
        this.scale = real.getA();
        this.offset = real.getB();
        this.slope = real.getC();
        this.threshold = real.getD();
        this.curveOffset = real.getE();
        this.linearOffset = real.getF();
    }
}
