// Adapter: K6.e_2 is kotlin.ranges.IntProgression (kotlin-stdlib) with first, last and step under their R8 names k, l, m.
package K6;

import kotlin.ranges.IntProgression;

public class e_2 extends IntProgression {
    public final int k;
    public final int l;
    public final int m;

    public e_2(int first, int last, int step) {
        super(first, last, step);
        this.k = getFirst();
        this.l = getLast();
        this.m = getStep();
    }

    @Override
    public d_2 iterator() {
        return new d_2(k, l, m);
    }
}
