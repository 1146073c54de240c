package app.tagdetail;

import I.h1_2;

import app.permission.ui.TitledDropdownKt;

public final class ContentLambda extends F6.l_2 implements E6.p_2 {
  public final int kind;
  public final r6.a_2 target;

  public ContentLambda(r6.a_2 callback, int kind) {
    super(2);
    this.kind = kind;
    this.target = callback;
  }

  @Override
  public final Object f(Object composerObj, Object flagsObj) {
    switch (this.kind) {
      case 0:
        K.i_2 composer = (K.i_2) composerObj;
        int flags = ((Number) flagsObj).intValue();
        // The body runs unless flags & 11 equals 2 and v() is true. For example, flags 2 with v()
        // true skips, while flags 3 or 10 (3 & 11 = 3, 10 & 11 = 10) always run the body.
        if ((flags & 11) != 2 || !composer.v()) {
          h1_2.a(
              null,
              C.f_2.a(16),
              ((I.z_2) composer.F(I.A_2.a_5)).p,
              0L,
              0.0f,
              0.0f,
              S.b_2.b(composer, 484108744, new TagContentLambda((FocusTrackingLambda) (E6.l_2) this.target)),
              composer,
              12582912,
              121);
        } else {
          composer.e();
        }
        return r6.l_2.a;
      default:
        K.i_2 composer2 = (K.i_2) composerObj;
        if ((((Number) flagsObj).intValue() & 11) != 2 || !composer2.v()) {
          String title = n0.n_2.E(2131820572, composer2);
          composer2.f(736079795);
          E6.a_2 callback = (E6.a_2) this.target;
          boolean changed = composer2.E(callback);
          Object remembered = composer2.g();
          // A new ClickDelegate is built only when composer.E reports the callback changed or the
          // slot still holds K.i_2.a_2.a. Otherwise the stored handler is reused, so the dropdown
          // keeps the same click object between calls.
          if (changed || remembered == K.i_2.a_2.a) {
            remembered = new ClickDelegate(callback, 2);
            composer2.t(remembered);
          }
          composer2.A();
          TitledDropdownKt.TitledDropdown(title, 2131165317, (E6.a_2) remembered, 0, 0, null, null, false, composer2, 0, 248);
        } else {
          composer2.e();
        }
        return r6.l_2.a;
    }
  }
}
