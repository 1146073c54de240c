/*
 * Shows the device list screen, starts tag scanning when it first enters composition, and after a
 * minute records whether the list is still empty. The view model supplies the tag list, the tag
 * service client and both scanners. A one-time effect binds the service if needed, loads the tag
 * list, starts foreground and background scans, and runs the ringing action twice. The top bar and
 * the body are built by separate content objects inside a Scaffold.
 */
package app.devices.ui

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bluetooth.build.BuildFlags
import app.permission.ui.BackNavigationAction
import app.permission.ui.NavigateToAboutAction
import app.permission.ui.OpenTagDetailAction
import app.tagdetail.coroutines.BindStatusLogger
import app.tagdetail.observeLifecycle
import com.motorola.tag.viewmodels.MyDeviceScreenViewModel
import kotlinx.coroutines.delay

@Composable
fun MyDevicesScreen(
    modifier: Modifier = Modifier,
    model: MyDeviceScreenViewModel = hiltViewModel(),
    onOpenTagDetail: OpenTagDetailAction,
    onNavigateToAbout: NavigateToAboutAction,
    onBack: BackNavigationAction,
) {
    // The context must be an Activity, because its window and finish() are used below.
    val activity = LocalContext.current as Activity
    val context = LocalContext.current
    val window = activity.window
    WindowCompat
        .getInsetsController(window, window.decorView)
        .show(WindowInsetsCompat.Type.systemBars());
    // Lifecycle events go to DeviceScreenEventHandler along with the context and the view model.
    observeLifecycle(
        DeviceScreenEventHandler(
            context,
            model
        ) as (Lifecycle.Event) -> Unit
    )


    val tagList = model.tagItems.collectAsStateWithLifecycle()

    // Stays false until the effect's 60-second wait finishes.
    var scanResult = remember { mutableStateOf(false) }
    val permissions = arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")

    val startRingingAction =
        StartCydaVexAction(context, permissions, activity)


    // The key is constant, so this runs once per entry into composition; leaving cancels it, and
    // then scanResult is never set.
    LaunchedEffect(true) {
        Log.d(MyDeviceScreenViewModel.TAG, "start foreground scan: ")

        // Initialize Tag Library
        Log.d(MyDeviceScreenViewModel.TAG, "In initTagLib() : ")
        // Binding is skipped when the client reports it is already bound.
        if (model.mTagManagerClient.bound) {
            if (BuildFlags.DEBUG) Log.d(
                MyDeviceScreenViewModel.TAG,
                "In initTagLib() :  lib already bound"
            )
        } else {
            model.mTagManagerClient.bindToService2(BindStatusLogger.instance as (Boolean) -> Unit)
        }

        // The tag list is loaded before either scan starts.
        model.initTagList()
        model.startForegroundScan()
        model.mBackgroundLeScanner.startBackgroundScan()


        if (BuildFlags.DEBUG) {
            Log.d("MyDevicesScreen", "start Ring Phone from the MyDevicesScreen")
        }
        startRingingAction()
        val mainScope = Handler(Looper.getMainLooper())
        // The second call runs on the main looper 1000 ms later and is not cancelled with the
        // effect.
        mainScope.postDelayed({ startRingingAction() }, 1000L)

        delay(60000L)
        // After 60000 ms, scanResult copies the model's current empty-state value.
        scanResult.value = model.isEmptyState.value
    }

    // Back closes the whole activity and does not call onBack.
    BackHandler { activity.finish() }

    Scaffold(
        topBar = {
            ActivityContentLambda(
                onNavigateToAbout,
                X.Modifier.wrap(modifier),
                activity
            ).f(K.j_2.wrap(currentComposer), 0)
        }
    ) { paddingValues ->
        DeviceScreenContent(
            X.Modifier.wrap(modifier),
            F6.u_2<K.g0_2<Boolean>>().apply { k = K.g0_2.wrap(scanResult) },
            K.g0_2.wrap<SnapshotStateList<TagDeviceState>?>(tagList),
            onOpenTagDetail
        ).e(x.T_2.wrap(paddingValues), K.j_2.wrap(currentComposer), 0)
    }
}
