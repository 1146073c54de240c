// Adapter: r6.Unit is kotlin.Unit (kotlin-stdlib) under its readable short name: a holder, since the real object is final.
package r6;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
