/*
 * Callback taking a Boolean. When the value is true it runs one of two stored actions, chosen by
 * whether the consent prefs call for the metrics consent screen. Then, if Bluetooth permissions
 * are held and the context is a BluetoothStateActivity, it finishes that activity's affinity and
 * opens BluetoothOffActivity. A false value does nothing. The constructor stores the
 * metrics-consent action as onEnabled and the my-devices action as onDisabled.
 */
package app.landing;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.motorola.tag.ui.activities.BluetoothOffActivity;
import com.motorola.tag.ui.activities.BluetoothStateActivity;

import app.bluetooth.build.BluetoothHelper;
import app.bluetooth.build.ConsentPrefs;

import app.permission.ui.MetricsConsentClickAction;
import app.permission.ui.MyDevicesClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BluetoothOffLauncher extends Lambda implements Function1 {
    public final Context context;
    public final Function0<Unit> onDisabled;
    public final Function0<Unit> onEnabled;
    public final ConsentPrefs settings;

    public BluetoothOffLauncher(Context context, ConsentPrefs consentPrefs, MyDevicesClickAction myDevicesClickAction, MetricsConsentClickAction metricsConsentClickAction) {
        super(1);
        this.settings = consentPrefs;
        this.onEnabled = metricsConsentClickAction;
        this.onDisabled = myDevicesClickAction;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null argument throws NullPointerException, and a non-Boolean argument
        // throws ClassCastException.
        if (((Boolean) obj).booleanValue()) {
            if (this.settings.shouldShowMetricsConsentScreen()) {
                this.onEnabled.invoke();
            } else {
                this.onDisabled.invoke();
            }
            String tag = BluetoothHelper.TAG;
            Context context = this.context;
            // Both conditions must hold: without Bluetooth permissions, or with a context of
            // another class, only the chosen action runs.
            if (BluetoothHelper.hasBluetoothPermissions(context) && context != null && (context instanceof BluetoothStateActivity)) {
                BluetoothStateActivity bluetoothStateActivity = (BluetoothStateActivity) (context instanceof BluetoothStateActivity ? context : null);
                if (bluetoothStateActivity != null) {
                    Log.d(BluetoothStateActivity.LOG_TAG, "launchBluetoothOffActivity: ");
                    Intent intent = new Intent(bluetoothStateActivity, (Class<?>) BluetoothOffActivity.class);
                    intent.addFlags(67108864);
                    // finishAffinity runs before startActivity on the same activity, so this
                    // activity and those below it in its task with the same affinity are being
                    // finished as the new screen starts.
                    bluetoothStateActivity.finishAffinity();
                    bluetoothStateActivity.startActivity(intent);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
