@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.devices.ui

import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.Dispatchers

/**
 * Test helper: compositions whose window recomposer is made inside [around] run their effects on the main looper's
 * dispatcher, whose delays follow Robolectric's clock (as ui-test's test dispatcher does), with infinite animations held.
 */
object MainClockEffects {
    @JvmStatic
    fun <R> around(block: () -> R): R = WindowRecomposerPolicy.withFactory(
        WindowRecomposerFactory { view -> view.createLifecycleAwareWindowRecomposer(Dispatchers.Main + NoInfiniteAnimations) }, block
    )
}
