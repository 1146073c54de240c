// Stand-in: colorspace.TransferFunction is Compose UI graphics' colour-space DoubleFunction as the R8-merged app.ble.ErrorMapper
// and CompositeCallback implement it. Only the members those branches use, since only the library itself runs them.
package colorspace;

public interface TransferFunction {
    double transfer(double value);
}
