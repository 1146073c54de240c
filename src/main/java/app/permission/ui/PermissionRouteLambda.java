/*
 * Four-argument route callback that shows tag detail. Given a scope, a back stack entry, a
 * composer and change flags, it passes the scope and entry to F6.k_2.f. It then builds navigation
 * actions over the held controller and calls TagComposables.showTagDetail with the stored device
 * state, view model, handler and the default companion modifier.
 */
package app.permission.ui;

import app.tagdetail.coroutines.OtaViewModel;
import app.tagdetail.TagComposables;
import app.devices.ui.TagDeviceState;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

public final class PermissionRouteLambda extends F6.l_2 implements E6.r_2 {
  public final TagDeviceState state;
  public final TagDetailActivityViewModel viewModel;
  public final OtaViewModel handler;
  public final G1.H_2 navController;

  public PermissionRouteLambda(TagDeviceState tagDeviceState, TagDetailActivityViewModel tagDetailActivityViewModel,
      OtaViewModel otaViewModel, G1.H_2 controller) {
    this.state = tagDeviceState;
    this.viewModel = tagDetailActivityViewModel;
    this.handler = otaViewModel;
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
    // All three actions wrap the same controller and are created anew on every invocation rather
    // than kept between calls.
    NavigateToMoreAction moreAction = new NavigateToMoreAction(controller);
    NavigateToAboutAction2 aboutAction = new NavigateToAboutAction2(controller);
    NavigateToFirmwareAction firmwareAction = new NavigateToFirmwareAction(controller);
    TagDetailActivityViewModel model = this.viewModel;
    TagComposables.showTagDetail(this.state, model, this.handler, moreAction, aboutAction, firmwareAction, X.h_2.a_2.k,
        currentComposer, 584);
    return r6.l_2.a;
  }
}
