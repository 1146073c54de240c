/*
 * One callback class whose c() picks a behaviour by kind and casts subject to the type that branch
 * expects, so a mismatched kind and subject fails with ClassCastException. Kinds 0 to 6 have their
 * own cases, and any other kind opens the app settings with subject as an Activity.
 */
package app.tagdetail;

import G1.H_2;
import q0.h0_2;
import u.c0_2;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;
import java.util.Map;

import app.bluetooth.build.AppUtils;

public final class DetailSideEffect extends F6.l_2 implements E6.a_2 {
	public final int kind;
	public final Object subject;

	public DetailSideEffect(Object object, int kind) {
		super(0);
		this.kind = kind;
		this.subject = object;
	}

	@Override
	public Object c() {
		switch (this.kind) {
			case 6: {
				((Activity)this.subject).finish();
				return r6.l_2.a;
			}
			case 5: {
				return Float.valueOf((float)((c0_2)this.subject).d.i());
			}
			case 4: {
				q0.y_2 state = ((h0_2)this.subject).a();
				androidx.compose.ui.node.e_2 root = state.k;
				int childCount = root.s().size();
				// Kind 4 acts only when the stored count x differs from the root's current child
				// count. It then sets d to true on every entry in p, and calls T on root unless
				// root.J.d is already set.
				if (state.x != childCount) {
					Iterator<Map.Entry<androidx.compose.ui.node.e_2, q0.y_2.a_2>> iterator = state.p.entrySet().iterator();
					while (iterator.hasNext()) {
						iterator.next().getValue().d = true;
					}
					if (!root.J.d) {
						androidx.compose.ui.node.e_2.T(root, false, 3);
					}
				}
				return r6.l_2.a;
			}
			case 3: {
				P0.B_2 popup = (P0.B_2)this.subject;
				return P0.B_2.g(popup) != null && popup.getPopupContentSize_bOM6tXw() != null;
			}
			case 2: {
				((H_2)this.subject).o();
				return r6.l_2.a;
			}
			case 1: {
				return ((E.i_2)this.subject).m.a;
			}
			case 0: {
				((androidx.compose.runtime.MutableState<Boolean>)((kotlin.jvm.internal.Ref.ObjectRef<?>)this.subject).element).setValue(Boolean.TRUE);
				return r6.l_2.a;
			}
		}
		String tag = AppUtils.TAG;
		AppUtils.openAppSettings((Activity)((Context)this.subject));
		return r6.l_2.a;
	}
}
