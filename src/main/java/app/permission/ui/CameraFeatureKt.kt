/*
 * Builds a camera feature screen for one tag device and keeps it in step with two sources. The
 * first is the view model's connection-state LiveData, mirrored into Compose state. The second is
 * the battery-optimization and accessibility-service checks in AppUtils. refreshPermissionState
 * runs those checks when the accessibility state changes and in the OnResumeEffect block. A failed
 * check invokes the StopCameraAction and, through the keyed LaunchedEffect, the
 * RequestCameraAction passed in, which the ActionColumn top-bar button also invokes.
 */
@file:JvmName("CameraFeatureKt")

package app.permission.ui

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Observer
import app.bluetooth.build.AppUtils
import app.bluetooth.build.BuildFlags
import app.bluetooth.ConnectionState
import app.common.OnResumeEffect
import app.devices.ui.TagDeviceState
import app.theme.GradientEndColor
import app.theme.GradientStartColor
import app.ui.lambdas.StopCameraAction
import com.motorola.tag.viewmodels.TagDetailActivityViewModel

@Composable
fun CameraFeatureScreen2(
    tagItem: TagDeviceState,
    tagActivityViewModel: TagDetailActivityViewModel,
    navController: RequestCameraAction,
    modifier: Modifier = Modifier,
) {
    val debug = BuildFlags.DEBUG
    Log.d(BuildFlags.LogTags.getLogTag(), "In CameraFeatureScreen() : ")
    val logtag = BuildFlags.LogTags.getLogTag()
    val context = LocalContext.current as Activity
    // Seeded with the LiveData's current value so the first frame has data before any observer
    // callback; each emission then replaces the whole map.
    val camera_state = remember { mutableStateOf(tagActivityViewModel.connectionStates.value) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner: if it changes, onDispose removes the old observer before a new
    // one is registered, so repeated effects do not stack observers.
    DisposableEffect(lifecycleOwner) {
        val observer = Observer<HashMap<String, ConnectionState>> { camera_state.value = it }
        tagActivityViewModel.connectionStates.observe(lifecycleOwner, observer)
        onDispose { tagActivityViewModel.connectionStates.removeObserver(observer) }
    }
    // Starts as true so the navigation effect below does nothing until a refresh actually reports
    // a missing permission.
    val cameraPermissionGranted = remember { mutableStateOf(true) }
    val permissionTriggered: MutableState<Boolean> =
        remember { mutableStateOf(false) }
    val accessibilityManager by lazy {
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    }

    // Keyed on a constant, so it runs once when the screen enters composition and is not restarted
    // by recomposition.
    LaunchedEffect(true) {
        CameraClickCoroutine(context, tagActivityViewModel, tagItem, logtag, K.g0_2.wrap<Boolean>(permissionTriggered), null)
            .invokeSuspend(Unit)
    }

    // Restarts whenever the flag changes; only a change to false invokes the action, and a later
    // return to true does nothing here.
    LaunchedEffect(cameraPermissionGranted.value) {
        if (!cameraPermissionGranted.value) {
            navController()
        }
    }

    val onClick = tagItem.address
    val startCameraApp = StartCameraAction(logtag, K.g0_2.wrap<Boolean>(permissionTriggered), tagActivityViewModel, onClick, context)

    val accessibilityListener = StopCameraAction(logtag, K.g0_2.wrap<Boolean>(permissionTriggered), tagActivityViewModel, onClick, context)

    // Re-checks the required permissions whenever the accessibility state changes
    val accessibilityStateChangeListener =
        AccessibilityManager.AccessibilityStateChangeListener { enabled ->
            Log.d(logtag, "Accessibility state changed : $enabled")
            // The enabled flag is only logged; both checks are re-read from AppUtils, so turning
            // accessibility on or off leads to a fresh evaluation.
            refreshPermissionState(cameraPermissionGranted, context, accessibilityListener)
        }
    val isDarkTheme = isSystemInDarkTheme()

    DisposableEffect(Unit) {
        accessibilityManager.addAccessibilityStateChangeListener(accessibilityStateChangeListener)
        onDispose {
            accessibilityManager.removeAccessibilityStateChangeListener(accessibilityStateChangeListener)
        }
    }

    OnResumeEffect {
        // Light status bars are used in light theme and turned off in dark theme; for example,
        // isDarkTheme false sets isAppearanceLightStatusBars to true.
        WindowCompat.getInsetsController(context.window, context.window.decorView)
            .isAppearanceLightStatusBars = !isDarkTheme
        refreshPermissionState(cameraPermissionGranted, context, accessibilityListener)
    }

    val backgroundColors = listOf(GradientStartColor, GradientEndColor)

    Scaffold(
        topBar = {
            ActionColumn(navController)
        },
        content = {
            CameraFeatureContent(
                X.Modifier.wrap(modifier),
                backgroundColors.map { d0.Color(it.value.toLong()) },
                K.g0_2.wrap<Boolean>(permissionTriggered),
                tagItem,
                K.g0_2.wrap<HashMap<String, ConnectionState>>(camera_state),
                startCameraApp,
                accessibilityListener
            ).invoke(x.T_2.wrap(it) as x.PaddingValues, K.j_2.wrap(currentComposer), 0)
        }
    )
}

/**
 * Sets the flag to true only when both the battery-optimization exemption and the accessibility
 * service are in place; for example, battery true with accessibility false gives false and also
 * invokes the stop action.
 */
fun refreshPermissionState(
    cameraPermissionGranted: MutableState<Boolean>,
    context: Context,
    accessibilityListener: StopCameraAction
) {
    val batteryGranted = AppUtils.isBatteryOptimizationIgnored(context)
    val accessibilityGranted = AppUtils.isAccessibilityServiceEnabled(context)
    val allGranted = batteryGranted && accessibilityGranted
    cameraPermissionGranted.value = allGranted

    // Same condition as !allGranted; the stop action runs on every failing refresh, not only when
    // the flag first turns false.
    if (!batteryGranted || !accessibilityGranted) {
        accessibilityListener.invoke()
    }
}

/**
 * The modifier parameter goes to the IconButton, not the Box, so callers can only adjust the
 * button while the Box always spans the full width.
 */
@Composable
fun ActionColumn(
    navController: RequestCameraAction,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(GradientStartColor)
    ) {
        IconButton(
            onClick = {
                navController()
            },
            modifier = modifier.padding(start = 8.dp, top = 50.dp)
        ) {
            IconLambdas.cameraIconLambda.f(K.j_2.wrap(currentComposer), 0)
        }
    }
}
