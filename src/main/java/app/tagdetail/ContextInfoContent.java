package app.tagdetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Actions that need only a context. Kind 0 (the detail screen's card when Find My Device cannot be launched) opens the
 * Find My Device app's store page; any other kind opens the app's settings.
 */
public final class ContextInfoContent extends F6.l_2 implements E6.a_2 {
    public final Context context;
    public final int kind;

    public ContextInfoContent(Context context, int kind) {
        super(0);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        Intent intent = this.kind == 0
                ? new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.adm")).setPackage("com.android.vending")
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", this.context.getPackageName(), null));
        this.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return r6.l_2.a;
    }
}
