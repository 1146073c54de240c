/*
 * Two parts of the accessibility permission dialog: a top bar whose arrow closes the hosting
 * activity, and a body with a description and a Not allow / Allow pair. Allow first runs
 * onAllowClick and then sends the accessibility settings intent through permissionLauncher, so the
 * caller receives the activity result when the user returns. Not allow only runs onDenyClick, and
 * this code shows no other effect of it.
 */
package app.permission.ui

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.motorola.tag.R

/** Top bar of PermissionDialog: its back arrow finishes the activity, as the back key does. */
@Composable
fun PermissionDialogTopBar(context: Activity) {
    // The arrow sets no activity result before finishing.
    IconButton(onClick = { context.finish() }, modifier = Modifier.padding(start = 8.dp, top = 50.dp)) {
        Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null)
    }
}

/** Body of PermissionDialog: asks for the accessibility service; Allow opens the system's accessibility settings. */
@Composable
fun PermissionDialogContent(
    context: Activity,
    modifier: Modifier,
    permissionLauncher: ManagedActivityResultLauncher<Intent, e.a_2>,
    onAllowClick: () -> Unit,
    onDenyClick: () -> Unit,
) {
    // The caller's modifier comes first, with full size and 32 dp padding added after it; children
    // are centred vertically with 24 dp between them.
    Column(
        modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.accessibility_description))
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Declining does not close the activity here; onDenyClick decides what happens next.
            OutlinedButton(onClick = onDenyClick) { Text(stringResource(R.string.buttonNotAllow)) }
            // onAllowClick runs before the launch, so any state it sets is already in place when
            // the settings result comes back.
            Button(onClick = {
                onAllowClick()
                permissionLauncher.launch(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
            }) { Text(stringResource(R.string.buttonAllow)) }
        }
    }
}
