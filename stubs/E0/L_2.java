// Adapter: E0.L_2 is kotlinx.coroutines.flow's SharingConfig (kotlinx-coroutines-core, internal): the buffer capacity (a), upstream
// flow (b) and context (c) that copied stateIn code reads.
package E0;

public final class L_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public L_2(int extraBufferCapacity, Object upstream, Object context) {
        this.a = extraBufferCapacity;
        this.b = upstream;
        this.c = context;
    }
}
