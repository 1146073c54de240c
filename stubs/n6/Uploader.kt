// Stand-in: n6.Uploader is the image uploader of the mcumgr SMP library (not served), whose asynchronous upload R8 copied to
// n6/UploadAsyncJob. Nothing in the app makes one (the upgrade stand-in app.ota.Dispatcher uploads the image itself), so it
// holds only what that job reads: the image a, the progress flow i (bytes sent, image size, time), the upload a() and the log f.
package n6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Log
import logging.LogFactory

abstract class Uploader(@JvmField val a: ByteArray) {
    class Progress(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Long)

    val i: Flow<Progress> = MutableStateFlow(Progress(0, a.size, System.currentTimeMillis()))

    @JvmField
    val f: Log = LogFactory.getLog(Uploader::class.java)

    abstract suspend fun a()
}
