/*
 * Runs an upload while forwarding progress: a launched coroutine passes each item's three fields
 * from uploader.i to progressCallback, uploader.a() is timed and logged, and then the collector is
 * cancelled.
 */
package n6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UploadAsyncJob(
    private val uploader: Uploader,
    private val progressCallback: j_2,
) {
    suspend fun run(scope: CoroutineScope) {
        val progressFlow = uploader.i
        val collectionTask =
            scope.launch {
                progressFlow.collect { data ->
                    progressCallback.a(data.a, data.b, data.c)
                }
            }

        val size = uploader.a.size
        val startTime = System.currentTimeMillis()
        uploader.a()
        val mUploadTime = System.currentTimeMillis() - startTime

        // Adding 1 avoids dividing by zero; for example, 2000 bytes in 999 ms logs 2.0.
        uploader.f.info("Upload completed. $size bytes sent in $mUploadTime ms with avg speed: ${size / (mUploadTime + 1.0f)} kBytes/s")
        collectionTask.cancel()
    }
}
