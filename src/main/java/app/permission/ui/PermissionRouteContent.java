/*
 * Destination body that rebuilds a permission list from the back-stack entry's arguments and
 * renders PermissionScreenContent. It reads a destination string and a JSON array string from the
 * entry, parses the array into PermissionData with Gson, and wires three callbacks that all act on
 * the captured navigation controller.
 */
package app.permission.ui;

import android.os.BaseBundle;
import com.google.gson.Gson;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import s.l_2;
import G1.H_2;
import G1.h_2;
import K.i_2;

public final class PermissionRouteContent extends Lambda implements Function4 {
    public final TagDetailActivityViewModel $viewModel;
    public final H_2 $navController;

    public PermissionRouteContent(TagDetailActivityViewModel tagDetailActivityViewModel, H_2 navController) {
        this.$viewModel = tagDetailActivityViewModel;
        this.$navController = navController;
        super(4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        l_2 scope = (l_2) obj;
        h_2 entry = (h_2) obj2;
        i_2 composer = (i_2) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "navBackStackEntry");
        BaseBundle args = entry.c();
        String permissionsJson = null;
        // Missing arguments leave destination null, which OpenPermissionSettingAction routes to
        // the CAMERA case.
        String destination = args != null ? args.getString("destination") : null;
        BaseBundle args2 = entry.c();
        if (args2 != null) {
            permissionsJson = args2.getString("permissions");
        }
        // Gson returns null for null input, so a missing permissions argument makes the next check
        // throw rather than show an empty list.
        Object permissions = new Gson().fromJson(permissionsJson, PermissionData[].class);
        Intrinsics.checkNotNullExpressionValue(permissions, "fromJson(...)");
        // s6.k_2.K turns the array into the value passed as the list argument; 262208 is forwarded
        // unchanged.
        AppPermissionScreenKt.PermissionScreenContent(new RequestAccessAction($navController), s6.k_2.K((Object[]) permissions), null, new OpenPermissionSettingAction(destination, $navController), new OpenAccessibilityDisclaimerAction($navController), $viewModel, composer, 262208);
        return Unit.INSTANCE;
    }
}
