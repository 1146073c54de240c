/*
 * Lays out a centred two-button question screen and uses it for the Bluetooth-off case.
 * BluetoothOffPrompt passes the Bluetooth-off string resources to ChoicePrompt, linking close to
 * onFinish and turn on to onEnable. ChoicePrompt resolves each resource id with stringResource,
 * and each button runs its callback and ignores the return value.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.motorola.tag.R

/** Shown by BluetoothOffActivity: turn Bluetooth on, or leave the app. */
@Composable
fun BluetoothOffPrompt(modifier: Modifier?, onEnable: () -> Any?, onFinish: () -> Any?) {
    // Argument order makes close the outlined, declining button and turn on the filled, accepting
    // one.
    ChoicePrompt(modifier, R.string.bluetooth_off_title, R.string.bluetooth_off_message,
        R.string.bluetooth_off_close, onFinish, R.string.bluetooth_off_turn_on, onEnable)
}

/** A full-screen question: title, message, a declining outlined button and an accepting filled one. */
@Composable
fun ChoicePrompt(modifier: Modifier?, title: Int, message: Int, decline: Int, onDecline: () -> Any?, accept: Int, onAccept: () -> Any?) {
    // A null modifier becomes the empty Modifier; inside 32 dp padding, the items are 24 dp apart
    // and centred vertically as one group.
    Column(
        (modifier ?: Modifier).fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(title), style = MaterialTheme.typography.headlineMedium)
        Text(stringResource(message), style = MaterialTheme.typography.bodyLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            OutlinedButton(onClick = { onDecline() }) { Text(stringResource(decline)) }
            Button(onClick = { onAccept() }) { Text(stringResource(accept)) }
        }
    }
}
