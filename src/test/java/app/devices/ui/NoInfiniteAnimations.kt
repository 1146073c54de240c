@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.devices.ui

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.awaitCancellation

/**
 * Test helper: compositions whose window recomposer is made inside [around] suspend infinite animations for good, as
 * ui-test does. An open menu polls its position on every frame, which would keep Robolectric's looper busy forever.
 */
object NoInfiniteAnimations : InfiniteAnimationPolicy {
    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()

    @JvmStatic
    fun <R> around(block: () -> R): R =
        WindowRecomposerPolicy.withFactory(WindowRecomposerFactory { view -> view.createLifecycleAwareWindowRecomposer(this) }, block)
}
