/*
 * A zero-argument callback whose action is chosen by kind, with target cast to the type that kind
 * expects. Kind 0 finishes an activity, kind 1 sets a state value to false, kind 2 calls b, kind 3
 * opens a web page through a VIEW intent, kind 4 delegates to f, and any other kind builds an N_2.
 * A target of the wrong type fails with ClassCastException when c runs.
 */
package app.devices.ui;

import K.g0_2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import s6.u_2;

import z.I_2;
import z.N_2;

public final class ActionCallback extends F6.l_2 implements E6.a_2 {
    public final int kind;
    public final Object target;

    public ActionCallback(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                ((Activity) this.target).finish();
                return r6.l_2.a;
            case 1:
                ((g0_2) this.target).setValue(Boolean.FALSE);
                return r6.l_2.a;
            case 2:
                ((b.o_2) this.target).b();
                return r6.l_2.a;
            case 3:
                // Kind 3 builds a VIEW intent for a fixed web address and passes it to the
                // target's a method.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("http://www.tagvendor.example/mytag"));
                ((c.i_2) this.target).a(intent);
                return r6.l_2.a;
            case 4:
                return ((I_2) this.target).f();
            default:
                // Every kind outside 0 to 4 lands here and expects a U.h_2 target.
                u_2 companion = u_2.k;
                U.h_2 state = (U.h_2) this.target;
                return new N_2(state, companion);
        }
    }
}
