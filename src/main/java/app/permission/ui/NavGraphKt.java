/*
 * Builds two navigation graphs of composable screens. landingGraph starts at "LANDING" and
 * registers four routes; tagDetailGraph starts at "TAGDETAIL" and registers nine, one of which
 * takes two path arguments. Each function hands a local builder object to H1.I_2.b to receive the
 * route registrations. Then, if restartGroup.X() returns a scope, it stores in scope.d a block
 * that calls the same function again with the same captured arguments. The route strings here must
 * match the ones the navigation actions in this package use, such as "ABOUT", "MORE" and
 * "FIRMWARE".
 */
package app.permission.ui;

import app.bluetooth.build.ConsentPrefs;
import app.devices.ui.TagDeviceState;
import app.tagdetail.coroutines.OtaViewModel;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import java.util.List;

public final class NavGraphKt {
    /**
     * consentPrefs and navController are captured by both nested classes, so the builder and the
     * restart block see the values from the call that created them.
     */
    public static final void landingGraph(final ConsentPrefs consentPrefs, final G1.H_2 navController, K.i_2 composer, final int changed) {
        F6.k_2.f(navController, "navController");
        K.j_2 restartGroup = composer.r(-983990528);
        // Each route wraps its screen lambda in S.a_2 with its own integer key; the last argument
        // to H1.p_2.a is 126 whenever no argument list is given.
        final class LandingNavBuilder extends F6.l_2 implements E6.l_2 {
            public LandingNavBuilder() {
                super(1);
            }

            @Override
            public final Object invoke(Object navHostBuilder) {
                G1.F_2 builder = (G1.F_2) navHostBuilder;
                F6.k_2.f(builder, "$this$NavHost");
                H1.p_2.a(builder, "LANDING", null, new S.a_2(653143262, new TagRouteLambda(consentPrefs, navController), true), 126);
                H1.p_2.a(builder, "METRICS_CONSENT", null, new S.a_2(-1165676729, new AddIdentityRouteLambda(consentPrefs, navController), true), 126);
                H1.p_2.a(builder, "MYDEVICES", null, new S.a_2(-1510592474, new PermissionNavGraphEntry(navController), true), 126);
                H1.p_2.a(builder, "ABOUT", null, new S.a_2(-1855508219, new PermissionTopBarEntry(navController), true), 126);
                return r6.l_2.a;
            }
        }
        // The start route "LANDING" is the same string as the first entry LandingNavBuilder
        // registers; renaming one means renaming the other.
        H1.I_2.b(navController, "LANDING", null, null, null, null, null, null, null, new LandingNavBuilder(), restartGroup, 8);
        K.w0_2 scope = restartGroup.X();
        if (scope != null) {
            // Re-runs this graph when the scope is recomposed.
            final class LandingRestartBlock extends F6.l_2 implements E6.p_2 {
                public LandingRestartBlock() {
                    super(2);
                }

                @Override
                public final Object f(Object obj, Object obj2) {
                    K.i_2 nextComposer = (K.i_2) obj;
                    ((Number) obj2).intValue();
                    // changed | 1 sets the lowest bit before G1.L_2.T sees it: for changed = 8 the
                    // value passed is 9, and for changed = 1 it stays 1.
                    NavGraphKt.landingGraph(consentPrefs, navController, nextComposer, G1.L_2.T(changed | 1));
                    return r6.l_2.a;
                }
            }
            LandingRestartBlock block = new LandingRestartBlock();
            scope.d = block;
        }
    }

    /**
     * Every route receives navController. All but "ABOUT" also receive tagDetailActivityViewModel,
     * and only "TAGDETAIL", "MORE" and "FIRMWARE" receive otaViewModel, so these screens share the
     * instances passed to this call.
     */
    public static final void tagDetailGraph(final TagDeviceState tagDeviceState, final TagDetailActivityViewModel tagDetailActivityViewModel, final OtaViewModel otaViewModel, final G1.H_2 navController, K.i_2 composer, final int changed) {
        F6.k_2.f(tagDetailActivityViewModel, "tagDetailActivityViewModel");
        F6.k_2.f(otaViewModel, "tagSharedViewModel");
        F6.k_2.f(navController, "navController");
        K.j_2 restartGroup = composer.r(-269029915);
        final class TagDetailNavBuilder extends F6.l_2 implements E6.l_2 {
            public TagDetailNavBuilder() {
                super(1);
            }

            @Override
            public final Object invoke(Object navHostBuilder) {
                G1.F_2 builder = (G1.F_2) navHostBuilder;
                F6.k_2.f(builder, "$this$NavHost");
                H1.p_2.a(builder, "TAGDETAIL", null, new S.a_2(285147207, new PermissionRouteLambda(tagDeviceState, tagDetailActivityViewModel, otaViewModel, navController), true), 126);
                H1.p_2.a(builder, "MORE", null, new S.a_2(-504880450, new TagDetailComposable(tagDeviceState, tagDetailActivityViewModel, otaViewModel, navController), true), 126);
                H1.p_2.a(builder, "FIRMWARE", null, new S.a_2(1641686015, new CameraFeatureComposable(tagDeviceState, tagDetailActivityViewModel, otaViewModel, navController), true), 126);
                // "ABOUT" is also registered in landingGraph; the graphs are separate, so here it
                // leads to NavSecondaryRoute.
                H1.p_2.a(builder, "ABOUT", null, new S.a_2(-506714816, new NavSecondaryRoute(navController), true), 126);
                H1.p_2.a(builder, "RINGPHONESETTING", null, new S.a_2(1639851649, new PermissionRoute(tagDeviceState, tagDetailActivityViewModel, navController), true), 126);
                H1.p_2.a(builder, "CAMERA", null, new S.a_2(-508549182, new CameraPermissionRoute(tagDeviceState, tagDetailActivityViewModel, navController), true), 126);
                // The names "permissions" and "destination" must match the {permissions} and
                // {destination} placeholders in the route string on the next line; the first uses
                // StringNavArgument.INSTANCE and the second UrlNavArgument.INSTANCE.
                List arguments = s6.l_2.t(new G1.d_2[]{W3.b_2.E("permissions", StringNavArgument.INSTANCE), W3.b_2.E("destination", UrlNavArgument.INSTANCE)});
                // With an argument list supplied, the final flag is 124, which is 126 with the 2
                // bit cleared; every other route here passes null and 126.
                H1.p_2.a(builder, "APP_PERMISSION/{permissions}/{destination}", arguments, new S.a_2(1638017283, new PermissionRouteContent(tagDetailActivityViewModel, navController), true), 124);
                H1.p_2.a(builder, "ACCESSIBILITY_DISCLAIMER", null, new S.a_2(-510383548, new TagDetailNavComposable(tagDetailActivityViewModel, navController), true), 126);
                H1.p_2.a(builder, "REMOVE_TAG", null, new S.a_2(-1391247154, new RemoveTagRoute(tagDetailActivityViewModel, navController), true), 126);
                return r6.l_2.a;
            }
        }
        // "TAGDETAIL" as the start route equals the first route TagDetailNavBuilder registers, so
        // the two strings must change together.
        H1.I_2.b(navController, "TAGDETAIL", null, null, null, null, null, null, null, new TagDetailNavBuilder(), restartGroup, 8);
        K.w0_2 scope = restartGroup.X();
        if (scope != null) {
            // Re-runs this graph when the scope is recomposed.
            final class TagDetailRestartBlock extends F6.l_2 implements E6.p_2 {
                public TagDetailRestartBlock() {
                    super(2);
                }

                @Override
                public final Object f(Object obj, Object obj2) {
                    K.i_2 nextComposer = (K.i_2) obj;
                    ((Number) obj2).intValue();
                    // Same restart pattern as landingGraph: an even changed such as 0 becomes 1
                    // before G1.L_2.T.
                    NavGraphKt.tagDetailGraph(tagDeviceState, tagDetailActivityViewModel, otaViewModel, navController, nextComposer, G1.L_2.T(changed | 1));
                    return r6.l_2.a;
                }
            }
            TagDetailRestartBlock block = new TagDetailRestartBlock();
            scope.d = block;
        }
    }
}
