/*
 * Zero-argument callback whose behavior depends on the kind given at construction. Each kind casts
 * the stored target to a different type. Most kinds then act on it, such as finishing an Activity,
 * invoking a callback with false, clearing a state value or resetting a session field, and return
 * r6.l_2.a. Kinds 2, 3 and 4 and the default branch instead return a computed value.
 * ActivityContentLambda builds kind 0 around its Activity as a close action.
 */
package app.devices.ui;

import android.app.Activity;
import android.content.Context;

import java.util.ListIterator;
import java.util.regex.Pattern;

public final class ActionDispatcher extends F6.l_2 implements E6.a_2 {
    /**
     * Chooses the branch in c(). Values 0 to 6 have their own case, and any other value falls to
     * the default branch, which calls d() on the target.
     */
    public final int kind;
    /**
     * Cast in c() to the type that kind expects. A mismatch throws ClassCastException when the
     * callback runs, not at construction.
     */
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c() {
        Object value;
        switch (this.kind) {
            case 0:
                ((Activity) this.target).finish();
                return r6.l_2.a;
            case 1:
                ((E6.l_2) this.target).invoke(Boolean.FALSE);
                return r6.l_2.a;
            case 2:
                return ((F.k_2) this.target).e();
            case 3:
                String str = (String) ((G1.u_2) this.target).l.getValue();
                // Flag 2 compiles the pattern case-insensitively.
                return str != null ? Pattern.compile(str, 2) : null;
            case 4:
                return C6.b_2.d((Context) this.target);
            case 5:
                b.o_2 session = (b.o_2) this.target;
                if (session.d == null) {
                    // Looks up the last enabled entry; the result is not used.
                    s6.j_2<b.m_2> entryList = session.c;
                    ListIterator<b.m_2> listIterator = entryList.listIterator(entryList.size());
                    while (true) {
                        if (listIterator.hasPrevious()) {
                            b.m_2 previous = listIterator.previous();
                            if (previous.a) {
                                value = previous;
                                break;
                            }
                        } else {
                            value = null;
                            break;
                        }
                    }
                    b.m_2 entry = (b.m_2) value;
                }
                // Runs on every call, so d is null after this branch whether or not the backward
                // search above ran.
                session.d = null;
                return r6.l_2.a;
            case 6:
                ((K.g0_2) this.target).setValue(null);
                return r6.l_2.a;
            default:
                return ((z.I_2) this.target).d();
        }
    }
}
