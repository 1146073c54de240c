/*
 * Four-argument lambda for the REMOVE_TAG destination. On each call l takes the held dialog flag,
 * or creates it, and reads the current Activity from t0.H_2.b_4. It then builds a
 * TagDetailBodyLambda from the flag, the view model, a MoreRouteRegistration for navController and
 * that activity, and passes it as the content lambda of I.F0_2.b.
 */
package app.permission.ui;

import android.app.Activity;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

/**
 * Destination body of REMOVE_TAG: a Scaffold whose content is TagDetailBodyLambda, with the flag of its confirm dialog
 * remembered here; its Cancel returns to MORE.
 */
public final class RemoveTagRoute extends F6.l_2 implements E6.r_2 {
    public final TagDetailActivityViewModel viewModel;
    public final G1.H_2 navController;

    public RemoveTagRoute(TagDetailActivityViewModel viewModel, G1.H_2 navController) {
        super(4);
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Object l(Object scope, Object entry, Object composer, Object changed) {
        K.i_2 currentComposer = (K.i_2) composer;
        F6.k_2.f(scope, "$this$composable");
        F6.k_2.f(entry, "it");
        currentComposer.f(-1387260851);
        Object showDialog = currentComposer.g();
        // A false flag is created only when the held value is the empty marker; later calls get
        // the held flag, so a dialog that was opened stays open.
        if (showDialog == K.i_2.a_2.a) {
            showDialog = K.g1_2.e(Boolean.FALSE, K.g1_2.b);
            currentComposer.t(showDialog);
        }
        currentComposer.A();
        // The cast requires the current value to be an Activity, or it throws ClassCastException.
        Activity activity = (Activity) currentComposer.F(t0.H_2.b_4);
        TagDetailBodyLambda body = new TagDetailBodyLambda(X.Modifier.Companion.k, (K.g0_2<Boolean>) showDialog, viewModel,
                new MoreRouteRegistration(navController), activity);
        I.F0_2.b(null, null, null, null, null, 0, 0L, 0L, null, S.b_2.b(currentComposer, 1214458391, body), currentComposer, 805306368, 511);
        return r6.l_2.a;
    }
}
