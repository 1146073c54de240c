package app.tagdetail;

import G1.L_2;

import K.g0_2;

import android.content.Context;

import app.bluetooth.ConnectionState;
import app.permission.ui.NavigateToFirmwareAction;

public final class TagScreenContent extends F6.l_2 implements E6.p_2 {
  public final Context context;
  public final boolean flag;
  public final String text;
  public final E6.a_2<r6.l_2> onFirst;
  public final X.h_2 modifier;
  public final E6.a_2<r6.l_2> onSecond;
  public final ConnectionState connectionState;
  public final Integer count;
  public final g0_2<Boolean> state;
  public final String text2;
  public final E6.a_2<r6.l_2> onThird;
  public final int changed;
  public final int changed1;

  public TagScreenContent(Context context, boolean flag, String str, TagDetailCallback tagDetailCallback, X.h_2 modifier,
      DetailSideEffect detailSideEffect, ConnectionState connectionState, Integer count, g0_2 state, String str2,
      NavigateToFirmwareAction navigateToFirmwareAction, int changed, int changed1) {
    super(2);
    this.context = context;
    this.flag = flag;
    this.text = str;
    this.onFirst = tagDetailCallback;
    this.modifier = modifier;
    this.onSecond = detailSideEffect;
    this.connectionState = connectionState;
    this.count = count;
    this.state = state;
    this.text2 = str2;
    this.onThird = navigateToFirmwareAction;
    this.changed = changed;
    this.changed1 = changed1;
  }

  @Override
  public final Object f(Object composerObj, Object flagsObj) {
    K.i_2 composer = (K.i_2) composerObj;
    ((Number) flagsObj).intValue();
    // Only the first flag word gets bit 0 forced on. For example, changed 4 becomes 5 before
    // L_2.T, while changed1 4 stays 4.
    int flags = L_2.T(this.changed | 1);
    int flags1 = L_2.T(this.changed1);
    TagDetailCallback tagDetailCallback = (TagDetailCallback) this.onFirst;
    DetailSideEffect detailSideEffect = (DetailSideEffect) this.onSecond;
    NavigateToFirmwareAction navigateToFirmwareAction = (NavigateToFirmwareAction) this.onThird;
    TagComposables.showTagCard(this.context, this.flag, this.text, tagDetailCallback, this.modifier, detailSideEffect,
        this.connectionState, this.count, this.state, this.text2, navigateToFirmwareAction, composer, flags, flags1);
    return r6.l_2.a;
  }
}
