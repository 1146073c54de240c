package app.tagdetail;

import I.Q_2;
import I.s1_2;

import K.K0_2;
import K.e1_2;
import K.h0_2;
import K.q0_2;

import androidx.compose.ui.node.e_2$a;

import app.widgets.ActionButtons;

import q0.F_2;

import s0.e_2$a_2$a;
import s0.e_2$a_2$b;
import s0.e_2$a_2$d;

// Card content: an icon, a title and a button that reports false to the callback.
public final class TagContentLambda extends F6.l_2 implements E6.p_2 {
  public final E6.l_2<Boolean, r6.l_2> onChange;

  public TagContentLambda(FocusTrackingLambda focusTrackingLambda) {
    super(2);
    this.onChange = focusTrackingLambda;
  }

  @Override
  public final Object f(Object composerObj, Object flagsObj) {
    K.i_2 composer = (K.i_2) composerObj;
    // Same skip rule as the other content bodies: the body runs unless flags & 11 is 2 and v() is
    // true.
    if ((((Number) flagsObj).intValue() & 11) != 2 || !composer.v()) {
      X.h_2.a_2 modifier = X.h_2.a_2.k;
      X.h_2 paddedModifier = androidx.compose.foundation.layout.d_2.b(modifier, 16);
      composer.f(733328855);
      F_2 boxPolicy = x.f_2.c(X.b_2.a_2.a, false, composer);
      composer.f(-1323940314);
      int boxKeyHash = composer.x();
      q0_2 boxLocals = composer.l();
      s0.e_2.i.getClass();
      e_2$a nodeConstructor = s0.e_2.a_2.b_4;
      S.a_2 boxContent = q0.v_2.a(paddedModifier);
      // Layout continues only when the composer's C() is a K.c_2. Otherwise g3.a_2.q() runs, and
      // throw null raises a NullPointerException, so no other type ever gets past this point. The
      // column repeats the same check.
      if (!(composer.C() instanceof K.c_2)) {
        g3.a_2.q();
        throw null;
      }
      composer.u();
      if (composer.k()) {
        composer.D(nodeConstructor);
      } else {
        composer.n();
      }
      e_2$a_2$b setPolicy = s0.e_2.a_2.e;
      h0_2.c(setPolicy, composer, boxPolicy);
      e_2$a_2$d setLocals = s0.e_2.a_2.d_4;
      h0_2.c(setLocals, composer, boxLocals);
      e_2$a_2$a setKeyHash = s0.e_2.a_2.f;
      // The key hash is written through C2.a_2.l when k() is true or when the slot's value differs
      // from boxKeyHash. An unchanged hash is left as it is.
      if (composer.k() || !F6.k_2.a(composer.g(), boxKeyHash)) {
        C2.a_2.l(boxKeyHash, composer, boxKeyHash, setKeyHash);
      }
      D.p_2.g(0, boxContent, new K0_2<>(composer), composer, 2058660585);
      composer.f(-483455358);
      F_2 columnPolicy = x.h_2.a(x.b_2.b, X.b_2.a_2.g, composer);
      composer.f(-1323940314);
      int columnKeyHash = composer.x();
      q0_2 columnLocals = composer.l();
      S.a_2 columnContent = q0.v_2.a(modifier);
      if (!(composer.C() instanceof K.c_2)) {
        g3.a_2.q();
        throw null;
      }
      composer.u();
      if (composer.k()) {
        composer.D(nodeConstructor);
      } else {
        composer.n();
      }
      h0_2.c(setPolicy, composer, columnPolicy);
      h0_2.c(setLocals, composer, columnLocals);
      if (composer.k() || !F6.k_2.a(composer.g(), columnKeyHash)) {
        C2.a_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash);
      }
      D.p_2.g(0, columnContent, new K0_2<>(composer), composer, 2058660585);
      // spacing 8 feeds both leading offsets of the icon modifier and the first offset of the
      // title modifier, so changing it shifts both together.
      float spacing = 8;
      X.h_2 iconModifier = androidx.compose.foundation.layout.d_2.f(modifier, spacing, spacing, 0.0F, 0.0F, 12);
      g0.b_2 icon = w0.b_2.a(2131165389, composer);
      e1_2 localColors = I.A_2.a_5;
      // The color is read from the same localColors value that the title uses below, so both
      // follow its q entry.
      Q_2.a(icon, iconModifier, ((I.z_2) composer.F(localColors)).q, composer, 440, 0);
      q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(modifier, 12));
      X.h_2 titleModifier = androidx.compose.foundation.layout.d_2.d(modifier, spacing, 0.0F, 2);
      String title = n0.n_2.E(2131820595, composer);
      long fontSize = g3.a_2.o(24);
      E0.x_2 fontWeight = new E0.x_2(700);
      E0.p_2 fontFamily = C6.a_2.d(Y1.F_2.c(2131230721, null, 14));
      s1_2.b(title, titleModifier, ((I.z_2) composer.F(localColors)).q, fontSize, null, fontWeight, fontFamily, 0L,
          null, null, g3.a_2.o(32), 0, false, 0, 0, null, null, composer, 199728, 6, 129936);
      q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(modifier, 28));
      String buttonText = n0.n_2.E(2131820689, composer);
      composer.f(1025825526);
      // The click handler is rebuilt only when composer.E reports that onChange changed or the
      // slot holds K.i_2.a_2.a. The resulting CallbackAction of kind 0 passes Boolean.FALSE to
      // onChange on each click.
      E6.l_2<Boolean, r6.l_2> callback = this.onChange;
      boolean changed = composer.E(callback);
      Object remembered = composer.g();
      if (changed || remembered == K.i_2.a_2.a) {
        remembered = new CallbackAction((FocusTrackingLambda) callback, 0);
        composer.t(remembered);
      }
      E6.a_2 onClick = (E6.a_2) remembered;
      composer.A();
      ActionButtons.primaryButton(null, onClick, false, buttonText, composer, 0, 5);
      composer.A();
      composer.B();
      composer.A();
      composer.A();
      composer.A();
      composer.B();
      composer.A();
      composer.A();
    } else {
      composer.e();
    }
    return r6.l_2.a;
  }
}
