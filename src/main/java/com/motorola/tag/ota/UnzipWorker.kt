package com.motorola.tag.ota

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.bluetooth.build.BuildFlags
import app.bluetooth.util.JobStoreAdapter
import app.ota.OtaPathResolver
import app.tagdetail.coroutines.OtaViewModel
import app.tagdetail.coroutines.OtaViewModelFactory
import app.util.Logger
import com.motorola.tag.MotoTagApplication
import java.io.File

class UnzipWorker(
  appContext: Context,
  workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

  private lateinit var sharedViewModel: OtaViewModel

  override suspend fun doWork(): Result {
    Log.i(logTag, "unpackOTAFile- doWork")

    // A missing serial number or internal name fails the work at once, without unpacking or
    // retrying. A targetVersion that is absent or not stored as an Int falls back to 0.
    val serialNumber = inputData.getString("serial_number") ?: return Result.failure()
    val internalName = inputData.getString("internal_name") ?: return Result.failure()
    val targetVersion = inputData.keyValueMap["targetVersion"] as? Int ?: 0

    // Any exception from unpacking becomes Result.failure(), so WorkManager does not retry this
    // work.
    try {
      unpackOtaFile(internalName, targetVersion, serialNumber)
      return Result.success()
    } catch (e: Exception) {
      Log.e(logTag, "Error unzipping model:", e)
      return Result.failure()
    }
  }

  /**
   * Creates the shared view model on first use and reuses it afterwards.
   */
  fun getSharedViewModel(): OtaViewModel {
    // The view model comes from the application's store, so this worker shares the OtaViewModel
    // instance with anything else that requests it there.
    if (!this::sharedViewModel.isInitialized) {
      // The application context must be a MotoTagApplication, or this cast throws
      // ClassCastException.
      val appClass = applicationContext as MotoTagApplication
      val viewModelFactory = OtaViewModelFactory(appClass)
      sharedViewModel = ViewModelProvider(appClass.registry, viewModelFactory)[OtaViewModel::class.java]
    }
    return sharedViewModel
  }

  private fun unpackOtaFile(
    model: String,
    targetVersion: Int,
    serialNumber: String,
  ) {
    val modelDetails = model

    var unpackSuccess = false
    val path = OtaPathResolver.getOtaFilePath(targetVersion, applicationContext, modelDetails)
    Log.d(OtaConstants.TAG, "unpackOTAFile: model: $modelDetails, targetVersion: $targetVersion, otaFilePath: $path")
    val modelZipFile = File(path)
    if (!modelZipFile.exists()) {
      JobStoreAdapter.logMessage("unpackOTAFile: OTA file not found at path: ", path, OtaConstants.TAG)
    } else {
      // Unpacked under the tag's hardware version, where FirmwareLocator looks for cloud firmware.
      val hardwareVersion = getSharedViewModel().trackers.value?.get(serialNumber)?.entity?.getDeviceInfo()?.hardwareVersion
      val cachedDir = OtaConstants.getCachedFirmwareDir(targetVersion, applicationContext, hardwareVersion ?: modelDetails)
      // The cache directory is created when it is absent or when the path exists but is not a
      // directory.
      if (!cachedDir.exists() || !cachedDir.isDirectory) {
        if (BuildFlags.DEBUG) Log.d(OtaConstants.TAG, "getCachedFirmwareDetails: creating cache directory")
        cachedDir.mkdirs()
      }
      // An unpack error is only logged. unpackSuccess stays false, so no firmware refresh follows.
      try {
        if (BuildFlags.DEBUG) Log.d(OtaConstants.TAG, "unpackOTAFile: Path: " + cachedDir.path)
        unpackSuccess = r6.n_2.f(modelZipFile, cachedDir.path)
      } catch (e: Exception) {
        Logger.logException("unpackOTAFile: Error unpacking zip file: ", e, OtaConstants.TAG)
      }
    }

    Log.d(logTag, "unpackOTAFile for model: $modelDetails is success")

    // The refresh happens only after a successful unpack, and only when a tracker with a device is
    // known for this serial number. The work still returns success otherwise.
    if (unpackSuccess) {
      val device = getSharedViewModel()
        .trackers
        .value
        ?.get(serialNumber)
        ?.entity
      if (device != null) Handler(Looper.getMainLooper()).post {
        getSharedViewModel().refreshFwDetail(
          serialNumber,
          OtaConstants.findFirmwareDetails(applicationContext, device, targetVersion),
          true,
        )
      }
    }
  }

  companion object {
    private val logTag: String = BuildFlags.LogTags.getLogTag()
  }
}
