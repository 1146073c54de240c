/*
 * Composes the accessibility disclaimer and tracks whether the app's accessibility service is on.
 * The flag starts from AppUtils.isAccessibilityServiceEnabled and is read again on each resume,
 * which is how a return from the system settings is noticed. A LaunchedEffect keyed on that flag
 * runs DisclaimerLaunchEffect with the flag and a remembered OnDisclaimerAcceptedAction, so the
 * check repeats whenever the flag changes.
 */
@file:JvmName("DetailScreenKt")

package app.permission.ui

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import app.bluetooth.build.AppUtils
import app.tagdetail.observeLifecycle
import app.widgets.primaryButton
import com.motorola.tag.R
import com.motorola.tag.viewmodels.TagDetailActivityViewModel

/**
 * ACCESSIBILITY_DISCLAIMER: says why the app's accessibility service is needed and opens the system's accessibility
 * settings. Back from there, once the service is on, the screen goes on through onNext; the back arrow runs onClose.
 */
@Composable
fun DetailScreen(
    onNext: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier?,
    viewModel: TagDetailActivityViewModel
) {
    val context = LocalContext.current
    // The first value is read at once, so the effect below already sees a service that was on
    // before the screen opened.
    val serviceOn = remember { mutableStateOf(AppUtils.isAccessibilityServiceEnabled(context)) }
    observeLifecycle { event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            serviceOn.value = AppUtils.isAccessibilityServiceEnabled(context)
        }
    }
    // Keyed on onNext, so a new callback from the caller gives a new action; otherwise every
    // effect run gets the same instance.
    val onAccept = remember(onNext) { OnDisclaimerAcceptedAction(onNext) }
    // The effect restarts whenever the flag changes, e.g. false to true after the user turns the
    // service on in settings and comes back.
    LaunchedEffect(serviceOn.value) {
        DisclaimerLaunchEffect(K.g0_2.wrap<Boolean>(serviceOn), onAccept, null).invokeSuspend(Unit)
    }
    Scaffold(
        topBar = { TitledDropdown(stringResource(R.string.permission_accessibility), R.drawable.icon_back, onClose) }
    ) { padding ->
        Column(
            modifier = (modifier ?: Modifier).padding(padding).padding(horizontal = 32.dp, vertical = 20.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            Text(text = stringResource(R.string.accessibility_description))
            // The button only starts the settings activity; its outcome is picked up by the resume
            // observer above, not by an activity result.
            primaryButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { context.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)) },
                text = stringResource(R.string.open_settings_button)
            )
        }
    }
}
