package app.tagdetail;

import G1.L_2;

public final class ContentWrapper extends F6.l_2 implements E6.p_2 {
  public final int kind;
  public final Object data;
  public final Object callback;
  public final int changed;

  public ContentWrapper(int changed, int kind, Object data, Object callback) {
    super(2);
    this.kind = kind;
    this.data = data;
    this.callback = callback;
    this.changed = changed;
  }

  @Override
  public final Object f(Object composerObj, Object flagsObj) {
    switch (this.kind) {
      case 0:
        K.i_2 composer = (K.i_2) composerObj;
        ((Number) flagsObj).intValue();
        int flags = L_2.T(this.changed | 1);
        TagComposables.showErrorState((E6.a_2) this.data, (X.h_2) this.callback, composer, flags, 0);
        return r6.l_2.a;
      default:
        K.i_2 composer2 = (K.i_2) composerObj;
        if ((((Number) flagsObj).intValue() & 11) != 2 || !composer2.v()) {
          // Only bits 4 to 6 of changed >> 3 survive, and bit 3 is always set. For example,
          // changed 0x180 shifts to 0x30, & 112 keeps 0x30, and | 8 gives 0x38.
          int flags2 = ((this.changed >> 3) & 112) | 8;
          H1.o_2.b((U.c_2) this.data, (S.a_2) (E6.p_2) this.callback, composer2, flags2);
        } else {
          composer2.e();
        }
        return r6.l_2.a;
    }
  }
}
