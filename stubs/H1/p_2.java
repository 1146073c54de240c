// Adapter: H1.p_2 is androidx.navigation.compose.NavGraphBuilderKt (navigation-compose 2.7.7): a(builder, route, arguments, content,
// mask) is composable; R8 dropped its deep links and four transitions, which are put back at their defaults (none, null); a set bit
// of mask leaves arguments (2) at its default (none). The content gets the real AnimatedContentScope as s.l_2 and the back-stack
// entry as G1.NavBackStackEntry.
package H1;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function4;

public final class p_2 {
    private p_2() {
    }

    public static void a(G1.F_2 builder, String route, List<?> arguments, Object content, int mask) {
        List<NamedNavArgument> realArguments = new ArrayList<>();
        if ((mask & 2) == 0) {
            for (Object argument : arguments) {
                realArguments.add((NamedNavArgument) K.j_2.unwrap(argument));
            }
        }
        NavGraphBuilderKt.composable(builder.real, route, realArguments, Collections.emptyList(), null, null, null, null,
                (Function4) foundation.Content.of(content, scope -> s.l_2.wrap((AnimatedContentScope) scope),
                        entry -> G1.h_2.wrap((NavBackStackEntry) entry)));
    }
}
