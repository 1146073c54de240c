// Adapter: G1.g_2 is androidx.navigation.NavArgumentBuilder (navigation): a is its NavArgument.Builder, whose field a is the type the
// app's block sets; d_2.of hands it to the real builder.
package G1;

public final class g_2 {
    public final Argument a = new Argument();

    /** NavArgument.Builder: a is the argument's type. */
    public static final class Argument {
        public M_2<Object> a;
    }
}
