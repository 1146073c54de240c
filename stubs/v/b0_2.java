// Adapter: v.b0_2 is the scroll delta accumulator of DefaultScrollableState (compose foundation gestures): e is the pending delta
// that a merged library lambda hands on. Only that branch, which runs inside the library, names it.
package v;

public final class b0_2 {
    public float e;
}
