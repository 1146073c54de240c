package app.pool

import android.content.Context
import app.lottie.DeviceProxy
import com.airbnb.lottie.LottieComposition
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Held by TagDao as its converters. TagDao turns VolumePriority into ring_volume_level text with
 * name() and back with valueOf itself, so no member is called here.
 *
 * R8 merged the statics of lottie-compose's rememberLottieComposition into this class; the relocated
 * loader (app/lottie/LottieCompositionLoader) calls two of them here, and they hand on to the
 * library's own private functions: sanitize is ensureTrailingSlash, loadComposition is
 * lottieComposition.
 */
class VolumePriorityConverter {
    companion object {
        private fun lottieStatics(): Class<*> = Class.forName("com.airbnb.lottie.compose.RememberLottieCompositionKt")

        fun sanitize(folder: String?): String? =
            library.Internals.call(lottieStatics(), "ensureTrailingSlash", folder)

        suspend fun loadComposition(
            context: Context,
            spec: DeviceProxy,
            imageAssetsFolder: String?,
            fontAssetsFolder: String?,
            fontFileExtension: String?,
            cacheKey: String?,
        ): LottieComposition = suspendCoroutineUninterceptedOrReturn { continuation ->
            library.Internals.call(
                lottieStatics(), "lottieComposition", context, spec.real(),
                imageAssetsFolder, fontAssetsFolder, fontFileExtension, cacheKey, continuation,
            )
        }
    }
}
