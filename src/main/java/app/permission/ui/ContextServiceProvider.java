package app.permission.ui;

import android.content.Context;

/**
 * The about screen's privacy policy item: opens the help page for the device's locale.
 */
public final class ContextServiceProvider extends F6.l_2 implements E6.a_2 {
    public final Context context;
    public final int kind;

    public ContextServiceProvider(Context context, int kind) {
        super(0);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        context.startActivity(AboutScreenKt.createHelpIntent(context));
        return r6.l_2.a;
    }
}
