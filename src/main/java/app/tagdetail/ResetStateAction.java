package app.tagdetail;

import K.g0_2;

import app.permission.ui.NavigateToFirmwareAction;

public final class ResetStateAction extends F6.l_2 implements E6.a_2 {
  public final g0_2<Boolean> state;
  public final E6.a_2<r6.l_2> navigate;

  public ResetStateAction(g0_2 state, NavigateToFirmwareAction navigate) {
    super(0);
    this.state = state;
    this.navigate = navigate;
  }

  @Override
  public final Object c() {
    // The state is cleared before navigating, so false is already set when the navigation action
    // runs.
    this.state.setValue(Boolean.FALSE);
    this.navigate.c();
    return r6.l_2.a;
  }
}
