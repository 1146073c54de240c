// Stand-in: colorspace.TransferParams is Compose UI graphics' TransferParameters as the R8-merged app.ble.ErrorMapper and
// CompositeCallback read it. Only the members those branches read, since only the library itself runs them.
package colorspace;

public final class TransferParams {
    public double gamma;
    public double scale;
    public double threshold;
    public double slope;
    public double offset;
    public double curveOffset;
    public double linearOffset;
}
