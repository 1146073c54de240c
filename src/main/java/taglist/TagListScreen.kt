package taglist

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.bluetooth.build.ConsentPrefs
import app.landing.BluetoothOffLauncher
import app.landing.ButtonStyles
import app.landing.LifecycleBluetoothObserver
import app.landing.PermissionRequestAction
import app.permission.ui.MetricsConsentClickAction
import app.permission.ui.MyDevicesClickAction
import app.tagdetail.TagActionRunner
import com.motorola.tag.R

/**
 * The LANDING route: asks for the Nearby devices permissions, then for notifications, and goes on
 * to the metrics consent while it is due, else to the device list. When both are already held it
 * goes on as soon as the screen is created or resumed.
 */
@Composable
fun tagListScreen(
    modifier: Modifier?,
    settings: ConsentPrefs,
    onMyDevices: MyDevicesClickAction,
    onMetricsConsent: MetricsConsentClickAction,
) {
    val context = LocalContext.current
    val notificationLauncher = c.c_2.a(
        f.c_2(),
        remember(settings) { BluetoothOffLauncher(context, settings, onMyDevices, onMetricsConsent) },
        currentComposer,
        0,
    )
    val onGranted = TagActionRunner(context, onMyDevices, notificationLauncher)
    @Suppress("UNCHECKED_CAST")
    val permissionLauncher = c.c_2.a(
        ActivityResultContracts.RequestMultiplePermissions(),
        { result: Map<String, Boolean> -> if (result.values.all { it }) onGranted.invoke() },
        currentComposer,
        0,
    ) as c.i_2<Array<String>, Map<String, Boolean>>
    // The activity's lifecycle: navigating from the back-stack entry's own ON_RESUME (after Settings) would change the
    // back stack while the NavController walks it.
    val lifecycleOwner = context as LifecycleOwner
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleBluetoothObserver(context, settings, onMyDevices, onMetricsConsent)
        val eventObserver = LifecycleEventObserver { _, event -> observer.invoke(event) }
        lifecycleOwner.lifecycle.addObserver(eventObserver)
        onDispose { lifecycleOwner.lifecycle.removeObserver(eventObserver) }
    }
    val permissions = arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    Column(
        (modifier ?: Modifier).fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.landing_title), style = MaterialTheme.typography.headlineMedium)
        Text(stringResource(R.string.landing_message), style = MaterialTheme.typography.bodyLarge)
        ElevatedButton(onClick = { PermissionRequestAction(context, permissions, permissionLauncher, onGranted).invoke() }) {
            ButtonStyles.buttonStyle.e(x.b0_2.wrap(this), currentComposer, 0)
        }
    }
}
