package app.ota

import android.net.Uri

/**
 * A firmware image found for a tag: its version ("1.2.3"), its size in MB as shown, and where the
 * image is read from. A uri whose path holds "tag_ota" names a bundled asset; any other is a file
 * of the OTA cache.
 */
class FirmwareInfo(
    @JvmField val version: String,
    @JvmField val size: String,
    @JvmField val uri: Uri,
)
