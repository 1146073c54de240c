/*
 * Shows a permission prompt in the hosting Activity. It makes the system bars visible, prepares an
 * activity-result launcher for the content, and finishes the Activity once the accessibility
 * service reports enabled or when back is pressed.
 */
package app.permission.ui

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.bluetooth.build.AppUtils
import app.common.OnResumeEffect

@Composable
fun PermissionDialog(
    modifier: Modifier = Modifier,
    onAllowClick: () -> Unit,
    onDenyClick: () -> Unit,
) {
    val context = LocalContext.current as Activity
    val TAG = AppUtils.TAG
    val window = context.window
    val rootView = window.decorView
    val controller = WindowCompat.getInsetsController(window, rootView)
    controller.show(WindowInsetsCompat.Type.systemBars())

    // The result callback is empty, so the launched screen's result is ignored; only the check in
    // the OnResumeEffect block closes the dialog.
    val permissionLauncher = rememberLauncherForActivityResult(f.d_2()) { }

    OnResumeEffect {
        if (AppUtils.isAccessibilityServiceEnabled(context)) {
            context.finish()
        }
    }

    BackHandler {
        context.finish()
    }

    Scaffold(
        topBar = {
            PermissionDialogTopBar(context)
        },
        content = {
            PermissionDialogContent(context, modifier, permissionLauncher, onAllowClick, onDenyClick)
        }
    )
}
