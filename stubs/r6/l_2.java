// Adapter: r6.l_2 is kotlin.Unit (kotlin-stdlib): the one value that app lambdas return; a holder, since the real object is final.
package r6;

public final class l_2 {
    public static final l_2 a = new l_2();
    public static final l_2 INSTANCE = a;

    private l_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
