// Adapter: colorspace.TransferFunction is androidx.compose.ui.graphics.colorspace.DoubleFunction (compose ui-graphics), a color
// space transfer function; transfer is its invoke.
package colorspace;

public interface TransferFunction {
    double transfer(double value);
}
