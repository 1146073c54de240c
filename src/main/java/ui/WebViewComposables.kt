/*
 * Shows a bundled notices page full screen in a WebView, using the dark file when the system is in
 * dark mode.
 */
package ui

import android.webkit.WebView
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** WebViewActivity's content: the third-party notices page, in its dark form in dark mode. */
object WebViewComposables {
    @JvmField
    val content: @Composable () -> Unit = { NoticesPage() }
}

@Composable
private fun NoticesPage() {
    val page = if (isSystemInDarkTheme()) "ThirdPartyNotices-dark.html" else "ThirdPartyNotices.html"
    // The page loads only in the factory, when the WebView is created, and not on later
    // recompositions.
    AndroidView({ WebView(it).apply { loadUrl("file:///android_asset/$page") } }, Modifier.fillMaxSize())
}
