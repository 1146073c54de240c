// Adapter: s6.x_2 is kotlin.collections.IntIterator (kotlin-stdlib) with nextInt under its R8 name a().
package s6;

public abstract class x_2 extends kotlin.collections.IntIterator {
    public abstract int a();

    @Override
    public final int nextInt() {
        return a();
    }
}
