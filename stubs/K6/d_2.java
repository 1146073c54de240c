// Adapter: K6.d_2 is kotlin.ranges.IntProgressionIterator (kotlin-stdlib, final), with hasNext readable as field m and nextInt as a().
package K6;

import kotlin.ranges.IntProgressionIterator;

public final class d_2 extends s6.x_2 {
    private final IntProgressionIterator real;
    public boolean m;

    public d_2(int first, int last, int step) {
        this.real = new IntProgressionIterator(first, last, step);
        this.m = real.hasNext();
    }

    @Override
    public boolean hasNext() {
        return m;
    }

    @Override
    public int a() {
        int value = real.nextInt();
        m = real.hasNext();
        return value;
    }
}
