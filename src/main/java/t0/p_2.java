package t0;

import android.content.Context;
import android.content.Intent;

import com.motorola.tag.ui.activities.WebViewActivity;

/**
 * R8-merged lambda; the app's use (kind 2) is the about screen's licences item: it opens the
 * third-party notices in WebViewActivity through the screen's launcher.
 */
public final class p_2 extends F6.l_2 implements E6.a_2 {
    public final int kind;
    public final Object target;
    public final Object context;

    public p_2(int kind, Object target, Object context) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final Object c() {
        ((c.i_2) target).a(new Intent((Context) context, WebViewActivity.class));
        return r6.l_2.a;
    }
}
