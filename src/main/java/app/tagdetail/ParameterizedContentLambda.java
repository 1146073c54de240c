package app.tagdetail;

import G1.L_2;

import I.s1_2;

public final class ParameterizedContentLambda extends F6.l_2 implements E6.p_2 {
  public final int kind;
  public final Object data;
  public final r6.a_2 callback;
  public final int changed;

  public ParameterizedContentLambda(Object data, r6.a_2 callback, int changed, int kind) {
    super(2);
    this.kind = kind;
    this.data = data;
    this.callback = callback;
    this.changed = changed;
  }

  @Override
  public final Object f(Object composerObj, Object flagsObj) {
    K.i_2 composer = (K.i_2) composerObj;
    ((Number) flagsObj).intValue();
    switch (this.kind) {
      case 0:
        // Bit 0 of the stored changed value is forced on before L_2.T, so for example changed 6
        // becomes 7 first.
        int flags = L_2.T(this.changed | 1);
        TagComposables.showEmptyState((X.h_2) this.data, (E6.a_2) this.callback, composer, flags, 0);
        return r6.l_2.a;
      default:
        int flags2 = L_2.T(this.changed | 1);
        s1_2.a((z0.w_2) this.data, (S.a_2) (E6.p_2) this.callback, composer, flags2);
        return r6.l_2.a;
    }
  }
}
