/*
 * Loads an animation composition with retries and publishes the result or the final error into a
 * shared state. Both writes happen under the state's monitor and only while its done flag is
 * false.
 */
package app.lottie

import K.g0_2
import P6.C_2
import P6.q_2
import android.content.Context
import app.pool.VolumePriorityConverter

class LottieCompositionLoader(
    private val context: Context,
    private val params: DeviceProxy,
    private val url: String,
    private val cacheKey: String,
    private val extension: String,
    private val folder: String,
    private val compositionState: g0_2<CompositionState>,
    private val onRetry: suspend (Int, Throwable) -> Boolean,
) {
    suspend fun C_2.load() {
        var failCount = 0
        var e: Throwable? = null
        // The first attempt always runs. Each later attempt runs only when onRetry approves the
        // failure count and the last error, and none run once the state is cancelled.
        while (!compositionState.value.cancelled.value &&
            (failCount == 0 || onRetry(failCount, e!!))) {
            try {
                var ext = extension
                // Normalises the extension, so "json" becomes ".json" while a blank value stays as
                // it is.
                if (ext.isNotBlank() && !ext.startsWith(".")) {
                    ext = ".$ext"
                }
                val safeUrl = VolumePriorityConverter.sanitize(url)
                val safeKey = VolumePriorityConverter.sanitize(cacheKey)
                val result = VolumePriorityConverter.loadComposition(context, params, safeUrl, safeKey, ext, folder)
                compositionState.value.let { cs ->
                    synchronized(cs) {
                        if (!cs.done.value) {
                            cs.composition.value = result
                            cs.channel.b0(result)
                        }
                    }
                }
                return
            } catch (e1: Throwable) {
                e = e1
                failCount++
            }
        }
        // Reached only when every attempt failed or the loop was cancelled. A cancel before any
        // attempt leaves e null and publishes nothing.
        val error = e
        if (!compositionState.value.done.value && error != null) {
            compositionState.value.let { cs ->
                synchronized(cs) {
                    if (!cs.done.value) {
                        cs.error.value = error
                        cs.channel.b0(q_2(error, false))
                    }
                }
            }
        }
    }
}
