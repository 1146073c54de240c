package app.tagdetail;

import K.g0_2;

public final class StateResetAction extends F6.l_2 implements E6.a_2 {
  public final int kind;
  public final g0_2 state;

  public StateResetAction(g0_2 mutableState, int kind) {
    super(0);
    this.kind = kind;
    this.state = mutableState;
  }

  @Override
  public final Object c() {
    // Kinds 0 and 1 set false; any other kind sets null, so that state must accept null.
    switch (this.kind) {
      case 0:
        this.state.setValue(Boolean.FALSE);
        return r6.l_2.a;
      case 1:
        this.state.setValue(Boolean.FALSE);
        return r6.l_2.a;
      default:
        this.state.setValue(null);
        return r6.l_2.a;
    }
  }
}
