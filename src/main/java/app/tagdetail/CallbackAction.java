/*
 * Wraps one target object as a zero-argument callback, and c() runs one of ten bodies picked by
 * the kind given at construction. The constructor takes the target first and the kind second, and
 * the target must have the type the chosen branch casts to, or c() throws ClassCastException. Any
 * kind above 8 reaches the default branch, which finishes the target as an Activity.
 */
package app.tagdetail;

import K.d1_2;
import K.g0_2;

import android.app.Activity;
import android.os.Parcelable;
import android.util.SparseArray;

import u.c0_2;

// Zero-argument callbacks sharing one class; the kind picks which body runs.
public final class CallbackAction extends F6.l_2 implements E6.a_2 {
  public final int kind;
  public final Object target;

  public CallbackAction(Object target, int kind) {
    super(0);
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object c() {
    switch (this.kind) {
      case 0:
        ((E6.l_2) this.target).invoke(Boolean.FALSE);
        return r6.l_2.a;
      case 1:
        ((g0_2) this.target).setValue(Boolean.FALSE);
        return r6.l_2.a;
      case 2:
        return ((F.k_2) this.target).e();
      case 3:
        // Reads the target's j holder on every call, so the result follows the holder's current
        // pair; an empty holder gives null.
        r6.f_2 pair = (r6.f_2) ((G1.u_2) this.target).j.getValue();
        if (pair != null) {
          return (String) pair.l;
        }
        return null;
      case 4:
        E6.a_2 function0 = (E6.a_2) ((d1_2) this.target).getValue();
        if (function0 != null) {
          function0.c();
        }
        return r6.l_2.a;
      case 5:
        // A new SparseArray is filled on each call, so each caller gets its own snapshot of the
        // saved hierarchy state.
        SparseArray<Parcelable> sparseArray = new SparseArray<>();
        ((O0.j_2) this.target).H.saveHierarchyState(sparseArray);
        return sparseArray;
      case 6:
        ((b.o_2) this.target).b();
        return r6.l_2.a;
      case 7:
        return ((m0.c_2) this.target).t1();
      case 8:
        return (float) ((c0_2) this.target).a_5.i();
      default:
        ((Activity) this.target).finish();
        return r6.l_2.a;
    }
  }
}
