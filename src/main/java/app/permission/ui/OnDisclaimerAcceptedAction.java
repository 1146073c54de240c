package app.permission.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import E6.Function0;
import F6.Lambda;
import r6.Unit;

/** Accepting the accessibility disclaimer opens the system's accessibility settings, where the service is turned on. */
public final class OnDisclaimerAcceptedAction extends Lambda implements Function0<Unit> {
    public final Context $context;

    public OnDisclaimerAcceptedAction(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Unit invoke() {
        this.$context.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
