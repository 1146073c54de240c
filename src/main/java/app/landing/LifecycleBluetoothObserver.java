/*
 * Lifecycle event callback that acts only on ON_CREATE and ON_RESUME, choosing between two stored
 * actions from permission and consent checks. onEnabled holds the metrics-consent action and runs
 * when Bluetooth and notification permissions are held and the consent prefs call for the metrics
 * consent screen. onDisabled holds the my-devices action and runs when both permissions are held
 * but that screen is not needed. Other events, or a missing permission, run nothing.
 */
package app.landing;

import app.bluetooth.build.AppUtils;
import app.bluetooth.build.BluetoothHelper;
import app.bluetooth.build.ConsentPrefs;

import app.permission.ui.MetricsConsentClickAction;
import app.permission.ui.MyDevicesClickAction;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LifecycleBluetoothObserver extends Lambda implements Function1 {
    public final Context context;
    public final Function0<Unit> onDisabled;
    public final Function0<Unit> onEnabled;
    public final ConsentPrefs settings;

    public LifecycleBluetoothObserver(Context context, ConsentPrefs consentPrefs, MyDevicesClickAction myDevicesClickAction, MetricsConsentClickAction metricsConsentClickAction) {
        super(1);
        this.context = context;
        this.settings = consentPrefs;
        this.onEnabled = metricsConsentClickAction;
        this.onDisabled = myDevicesClickAction;
    }

    @Override
    public final Object invoke(Object obj) {
        Lifecycle.Event event = (Lifecycle.Event) obj;
        // A null event throws here; an argument that is not an event has already failed the cast
        // above.
        Intrinsics.checkNotNullParameter(event, "it");
        switch (event) {
            case ON_CREATE:
            case ON_RESUME:
                String tag = BluetoothHelper.TAG;
                Context context = this.context;
                if (!BluetoothHelper.hasBluetoothPermissions(context) || !this.settings.shouldShowMetricsConsentScreen() || !AppUtils.hasNotificationPermission(context)) {
                    // Reached when any of the three checks fails. With both permissions granted
                    // and shouldShowMetricsConsentScreen false, this leads to onDisabled; with
                    // notification permission missing, no action runs.
                    if (BluetoothHelper.hasBluetoothPermissions(context) && AppUtils.hasNotificationPermission(context)) {
                        this.onDisabled.invoke();
                    }
                    break;
                } else {
                    this.onEnabled.invoke();
                    break;
                }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
