package app.permission.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.motorola.tag.R
import ui.ChoicePrompt

/** The METRICS_CONSENT route: asks whether daily usage statistics may be shared. */
@Composable
fun serviceSetupScreen(modifier: Modifier?, onAllow: () -> Any?, onDecline: () -> Any?) {
    ChoicePrompt(modifier, R.string.metrics_consent_title, R.string.metrics_consent_message,
        R.string.buttonNotAllow, onDecline, R.string.buttonAllow, onAllow)
}
