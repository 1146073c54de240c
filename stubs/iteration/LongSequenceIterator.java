// Adapter: iteration.LongSequenceIterator is kotlin.collections.LongIterator (kotlin-stdlib) under an invented name, with
// nextLong named nextValue.
package iteration;

public abstract class LongSequenceIterator extends kotlin.collections.LongIterator {
    public abstract long nextValue();

    @Override
    public final long nextLong() {
        return nextValue();
    }
}
