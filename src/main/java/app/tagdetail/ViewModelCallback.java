package app.tagdetail;

import K.g0_2;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import d0.M_2;

import s.J_2;
import s.L_2;

// One-argument callbacks sharing one class; the kind picks which body runs.
public final class ViewModelCallback extends F6.l_2 implements E6.l_2 {
  public final int kind;
  public final Object target;
  public final Object value;
  public final Object other;

  public ViewModelCallback(Object target, Object value, Object other, int kind) {
    super(1);
    this.kind = kind;
    this.target = target;
    this.value = value;
    this.other = other;
  }

  @Override
  public final Object invoke(Object arg) {
    switch (this.kind) {
      case 0:
        Boolean bool = (Boolean) arg;
        // Unboxing fails with a NullPointerException on a null argument before the view model is
        // called.
        bool.booleanValue();
        ((TagDetailActivityViewModel) this.target).togglePlaySoundConfig((String) this.value);
        ((g0_2) ((F6.u_2) this.other).k).setValue(bool);
        return r6.l_2.a;
      default:
        int ordinal = ((s.z_2) arg).ordinal();
        M_2 selected = null;
        J_2 firstHolder = (J_2) this.value;
        L_2 secondHolder = (L_2) this.other;
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal == 2) {
              // The results of a() are used only through getClass(), so a null from either holder
              // raises a NullPointerException. Ordinals 0 and 2 read the two holders in opposite
              // orders.
              secondHolder.a().getClass();
              firstHolder.a().getClass();
            } else {
              throw new Z3.l_2();
            }
          } else {
            selected = (M_2) this.target;
          }
        } else {
          firstHolder.a().getClass();
          secondHolder.a().getClass();
        }
        return new M_2(selected != null ? selected.a : M_2.b);
    }
  }
}
