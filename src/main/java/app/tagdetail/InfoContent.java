package app.tagdetail;

import android.content.Context;

/**
 * Lazy source of a system service (kind 1: the accessibility manager that the APP_PERMISSION screen listens to).
 */
public final class InfoContent extends F6.l_2 implements E6.a_2 {
    public final Context context;
    public final int kind;

    public InfoContent(Context context, int kind) {
        super(0);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        return this.context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
