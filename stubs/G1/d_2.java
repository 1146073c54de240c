// Adapter: G1.d_2 is androidx.navigation.NamedNavArgument (navigation, final): holds the real argument; of(name, builder) is
// navArgument, the app's block filling a G1.g_2 whose type then goes to the real builder.
package G1;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d_2 implements K.j_2.Real {
    public final NamedNavArgument real;

    private d_2(NamedNavArgument real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static d_2 of(String name, Function1 builder) {
        g_2 argument = new g_2();
        builder.invoke(argument);
        return new d_2(NamedNavArgumentKt.navArgument(name, real -> {
            if (argument.a.a != null) {
                real.setType((androidx.navigation.NavType) argument.a.a.real);
            }
            return Unit.INSTANCE;
        }));
    }
}
