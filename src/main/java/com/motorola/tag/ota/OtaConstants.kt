package com.motorola.tag.ota

import android.content.Context
import android.net.Uri
import app.bluetooth.FirmwareStatus
import app.bluetooth.FirmwareUpdateManager.FwUpdateProgressState
import app.bluetooth.api.DeviceEntity
import app.bluetooth.build.BuildFlags
import app.ota.FirmwareInfo
import com.google.gson.Gson
import install.InstallState
import java.io.File
import java.util.Locale

/** The OTA states, the per-tag OTA tracker and the lookup of firmware images for a tag. */
object OtaConstants {
    @JvmField
    val TAG: String = BuildFlags.LogTags.getLogTag()

    /** State of the firmware upgrade service as a whole. */
    enum class ServiceState { STOPPED, STARTED_FOR_CHECKING, STARTED_FOR_UPGRADING }

    /** Step of one tag's OTA tracker. */
    enum class OtaState { IDLE, CHECKING, UPGRADING }

    /**
     * Failure texts of the OTA library that mean the tag already runs the offered firmware; such
     * a failure closes the tracker as completed.
     */
    enum class OtaErrorType(@JvmField val message: String) {
        ALREADY_INSTALLED("already installed"),
    }

    /** The OTA tracker of one tag, kept by serial number in OtaViewModel.trackers. */
    data class OtaFirmwareDetails(
        @JvmField val entity: DeviceEntity,
        @JvmField val state: OtaState,
        @JvmField val status: FirmwareStatus,
        @JvmField val detailState: OtaResult?,
    )

    /** The firmware found for a tag and, while it is written to the tag, the upgrade progress. */
    data class OtaResult(
        @JvmField val firmwareInfo: FirmwareInfo,
        @JvmField val progress: FwUpdateProgressState?,
    )

    /** An unpacked cloud package: the firmware image and the description that came with it. */
    class CacheEntry(@JvmField val file: File, @JvmField val firmware: CloudOTACacheJson)

    /** Where the cloud package of versionCode for model is unpacked. */
    @JvmStatic
    fun getCachedFirmwareDir(versionCode: Int, context: Context, model: String): File =
        File(context.filesDir, "ota_cache/$model/$versionCode")

    /** The unpacked package of versionCode for model: its .bin image and its .json description. */
    @JvmStatic
    fun cachedFirmware(versionCode: Int, context: Context, model: String): CacheEntry? {
        val files = getCachedFirmwareDir(versionCode, context, model).listFiles() ?: return null
        val image = files.firstOrNull { it.name.endsWith(".bin") } ?: return null
        val description = files.firstOrNull { it.name.endsWith(".json") } ?: return null
        return CacheEntry(image, Gson().fromJson(description.readText(), CloudOTACacheJson::class.java))
    }

    /**
     * The newest firmware for the tag behind entity that is newer than the one it runs, from the
     * bundled assets for a known hardware version, else from the cloud package of targetVersion.
     * Null when there is none.
     */
    @JvmStatic
    fun findFirmwareDetails(context: Context, entity: DeviceEntity, targetVersion: Int): FirmwareInfo? {
        val info = entity.getDeviceInfo() ?: return null
        val current = info.firmwareVersion ?: "0.0.0"
        val locator = FirmwareLocator(context, info.hardwareVersion, current, targetVersion.toString())
        val folder = locator.fwFolder
        if (folder == null || !FirmwareLocator.isNewerVersion(locator.latestFwVersion, current)) {
            return null
        }
        val path = "$folder/${locator.latestFwFile}"
        return if (folder.contains("tag_ota")) {
            val bytes = context.assets.open(path).use { it.readBytes().size.toLong() }
            FirmwareInfo(locator.latestFwVersion, megabytes(bytes), Uri.parse("file:///$path"))
        } else {
            FirmwareInfo(locator.latestFwVersion, megabytes(File(path).length()), Uri.fromFile(File(path)))
        }
    }

    private fun megabytes(bytes: Long): String = String.format(Locale.US, "%.2f", bytes / 1048576.0)

    /**
     * What the OTA library is told when a tag's upgrade of a cloud package starts (2, STARTED:
     * the library then answers SUCCESS to let it run) or ends in otaState (the states
     * IOtaStateListener reports): success or not, then status code, message and install state.
     * Null for any other state.
     */
    @JvmStatic
    fun libStatusForOtaState(otaState: Int): Pair<Boolean, Triple<Int, String, InstallState>>? =
        when (otaState) {
            2 -> Pair(true, Triple(otaState, "Upgrade started", InstallState.UPGRADING))
            6, 8 -> Pair(true, Triple(otaState, "Upgrade success", InstallState.SUCCESS))
            9 -> Pair(false, Triple(otaState, "Upgrade cancelled", InstallState.FAILED))
            7, 10 -> Pair(false, Triple(otaState, "Upgrade failed", InstallState.FAILED))
            else -> null
        }
}
