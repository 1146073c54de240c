// Adapter: P6.P_2 is kotlinx.coroutines.Dispatchers (kotlinx-coroutines-core): a is Default, b is IO.
package P6;

public final class P_2 {
    public static final W6.c_2 a = new W6.c_2();
    public static final W6.b_2 b = new W6.b_2();

    private P_2() {
    }
}
