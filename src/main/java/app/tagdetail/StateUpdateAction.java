package app.tagdetail;

import K.g0_2;

import app.bluetooth.build.AlertLevel;
import app.bluetooth.build.AppUtils;
import app.selection.SelectionCallback;

// Two click handlers sharing one class: kind 0 reacts to a message id, kind 1 stores and reports a selection.
public final class StateUpdateAction extends F6.l_2 implements E6.a_2 {
  public final int kind;
  public final Object caseId;
  public final g0_2 state;
  public final boolean flag;
  public final r6.a_2 onDone;
  public final Object value;

  public StateUpdateAction(Integer num, g0_2 state, boolean flag, DetailSideEffect onDone, g0_2 value) {
    super(0);
    this.kind = 0;
    this.caseId = num;
    this.state = state;
    this.flag = flag;
    this.onDone = onDone;
    this.value = value;
  }

  public StateUpdateAction(Object caseId, g0_2 state, String value, boolean flag, SelectionCallback onDone) {
    super(0);
    this.kind = 1;
    this.caseId = caseId;
    this.state = state;
    this.value = value;
    this.flag = flag;
    this.onDone = onDone;
  }

  @Override
  public final Object c() {
    boolean critical;
    boolean flag = this.flag;
    r6.a_2 callback = this.onDone;
    g0_2 mutableState = this.state;
    Object stored = this.value;
    Object key = this.caseId;
    switch (this.kind) {
      case 0:
        Integer messageId = (Integer) key;
        if (messageId != null) {
          String tag = AppUtils.TAG;
          AlertLevel messageSeverityForMessage = AppUtils.priorityOf(messageId);
          // Only AlertLevel.CRITICAL counts as critical; every other level from priorityOf falls
          // through to the flag check.
          if (messageSeverityForMessage == AlertLevel.CRITICAL) {
            critical = true;
          } else {
            critical = false;
          }
          if (critical) {
            mutableState.setValue(Boolean.TRUE);
          } else if (flag) {
            ((E6.a_2) callback).c();
          } else {
            ((g0_2) stored).setValue(Boolean.TRUE);
            return r6.l_2.a;
          }
        }
        return r6.l_2.a;
      default:
        if (key != null) {
          String label = (String) stored;
          // Two separate pairs with the same label and key are built, so the callback never
          // receives the instance stored in the state.
          mutableState.setValue(new r6.f_2<>(label, key));
          if (!flag) {
            ((E6.l_2) callback).invoke(new r6.f_2<>(label, key));
          }
        }
        return r6.l_2.a;
    }
  }
}
