// Adapter: E.n_2 is an R8 outline of a Kotlin data-class hashCode step (kotlin-stdlib): a(hash, factor, text) is
// (hash + (text == null ? 0 : text.hashCode())) * factor.
package E;

public final class n_2 {
    private n_2() {
    }

    public static int a(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
