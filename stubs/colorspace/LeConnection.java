// Stand-in: colorspace.LeConnection is Compose UI graphics' Rgb colour space (its EOTF and range) as the R8-merged
// app.ble.CompositeCallback reads it. Only the members that branch reads, since only the library itself runs it.
package colorspace;

public final class LeConnection {
    public TransferFunction eotf;
    public float min;
    public float max;
}
