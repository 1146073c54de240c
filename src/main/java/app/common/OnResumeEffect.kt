package app.common

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import app.tagdetail.observeLifecycle

/** Runs block on every ON_RESUME of the screen's lifecycle owner while the caller is in composition. */
@Composable
fun OnResumeEffect(block: () -> Unit) {
    observeLifecycle { event -> if (event == Lifecycle.Event.ON_RESUME) block() }
}
