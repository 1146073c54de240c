// Adapter: H1.I_2 is androidx.navigation.compose.NavHostKt (navigation-compose 2.7.7): b(...) is NavHost with a route-built graph;
// R8 dropped its $default, which left modifier, contentAlignment, route and the four transitions at their defaults (508). The app's
// builder gets the real NavGraphBuilder as G1.F_2.
package H1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class I_2 {
    private I_2() {
    }

    public static void b(G1.H_2 navController, String startDestination, Modifier modifier, Object contentAlignment, String route,
            Object enterTransition, Object exitTransition, Object popEnterTransition, Object popExitTransition, Object builder,
            Composer composer, int changed) {
        NavHostKt.NavHost((NavHostController) navController.real, startDestination, modifier, (Alignment) K.j_2.unwrap(contentAlignment),
                route, (Function1) enterTransition, (Function1) exitTransition, (Function1) popEnterTransition, (Function1) popExitTransition,
                foundation.Content.of(builder, graph -> G1.F_2.wrap((NavGraphBuilder) graph), null), composer, changed, 508);
    }
}
