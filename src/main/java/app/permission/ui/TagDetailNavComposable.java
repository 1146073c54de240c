/*
 * Four-argument route callback that shows DetailScreen. It passes the scope and entry to F6.k_2.f,
 * then calls DetailScreen with the held view model, a null third argument and two separate
 * PopBackStackLambda instances.
 */
package app.permission.ui;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

public final class TagDetailNavComposable extends F6.l_2 implements E6.r_2 {
  public final TagDetailActivityViewModel viewModel;
  public final G1.H_2 navController;

  public TagDetailNavComposable(TagDetailActivityViewModel tagDetailActivityViewModel, G1.H_2 controller) {
    this.viewModel = tagDetailActivityViewModel;
    this.navController = controller;
    super(4);
  }

  @Override
  public final Object l(Object scope, Object entry, Object composer, Object changed) {
    s.l_2 animatedScope = (s.l_2) scope;
    G1.h_2 backStackEntry = (G1.h_2) entry;
    K.i_2 currentComposer = (K.i_2) composer;
    ((Number) changed).intValue();
    F6.k_2.f(animatedScope, "$this$composable");
    F6.k_2.f(backStackEntry, "it");
    G1.H_2 controller = this.navController;
    // Both callbacks wrap the same controller, so either one calls n() on it.
    DetailScreenKt.DetailScreen(new PopBackStackLambda(controller), new PopBackStackLambda(controller), null, this.viewModel,
        currentComposer, 4096);
    return r6.l_2.a;
  }
}
