package com.motorola.tag.cydavex

import android.util.Log
import app.bluetooth.build.AppUtils

suspend fun TagFeatureService.handleMissingDeviceAddressCoroutine(missingDeviceAddress: String) {
  // START_RING_PHONE_CAMERA matches both this block and the camera block below, so it starts both
  // features.
  if (missingDeviceAddress == "com.motorola.tag.START_RING_PHONE" || missingDeviceAddress == "com.motorola.tag.START_RING_PHONE_CAMERA") {
    // A disabled feature still passes through runCydaVexAction, with an empty body.
    if (!AppUtils.isFeatureEnabled(TagFeatureService.StartMode.RING_PHONE, this)) {
      // Feature is disabled
      runCydaVexAction { }
    } else {
      val cydaVexDevices = tagRepository.dao.cydaVexTags
      Log.d(logTag, "Ring Phone on Devices list : ${cydaVexDevices.size}")
      startFeatureOnDevices(cydaVexDevices, "com.motorola.tag.START_RING_PHONE", mCydaVexDevicesList)
    }
  }
  if (missingDeviceAddress == "com.motorola.tag.START_CAMERA_CLICK" || missingDeviceAddress == "com.motorola.tag.START_RING_PHONE_CAMERA") {
    if (!AppUtils.isFeatureEnabled(TagFeatureService.StartMode.CAMERA_CLICK, this)) {
      // Feature is disabled
      runAccessibilityAction { }
    } else {
      val cameraDevices = tagRepository.dao.cameraFeatureTags
      Log.d(logTag, "Camera Feature on Devices list : ${cameraDevices.size}")
      startFeatureOnDevices(cameraDevices, "com.motorola.tag.START_CAMERA_CLICK", mCameraDevices)
    }
  }
  Log.d(logTag, " CydaVexDevicesList : ${mCydaVexDevicesList?.size} \tmCameraDevicesList : ${mCameraDevices.size}")
  // If either list holds devices, stopSelfIfIdle is called. The service is stopped when both lists
  // are empty.
  if (!mCydaVexDevicesList.isEmpty() || !mCameraDevices.isEmpty()) {
    stopSelfIfIdle()
  } else {
    TagFeatureService.Starter.stop(this)
  }
}
