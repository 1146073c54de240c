package app.permission.ui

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

/** The METRICS_CONSENT route: asks whether daily usage statistics may be shared. */
@Composable
fun serviceSetupScreen(modifier: Modifier?, onAllow: () -> Any?, onDecline: () -> Any?) {
    Column(
        (modifier ?: Modifier).fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.metrics_consent_title), style = MaterialTheme.typography.headlineMedium)
        Text(stringResource(R.string.metrics_consent_message), style = MaterialTheme.typography.bodyLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            OutlinedButton(onClick = { onDecline() }) { Text(stringResource(R.string.buttonNotAllow)) }
            Button(onClick = { onAllow() }) { Text(stringResource(R.string.buttonAllow)) }
        }
    }
}
