// Adapter: K.i_2$a_2$a is the type of Composer.Companion.Empty (compose runtime): K.i_2.g() returns this marker for Empty.
package K;

public final class i_2$a_2$a implements i_2.Names.a {
    i_2$a_2$a() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
