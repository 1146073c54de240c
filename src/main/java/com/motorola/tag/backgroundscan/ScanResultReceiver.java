/*
 * Receives batches of BLE scan results by broadcast and starts an EnqueueScanWorkAction for each
 * result whose device is paired and whose service data contains the serviceUuidFeaa key. Without
 * the BLUETOOTH_CONNECT grant, the whole batch is dropped with an error log. The actions run in
 * scope, which is created once per receiver. They read tagsRepository, which must be assigned
 * before a qualifying result arrives.
 */
package com.motorola.tag.backgroundscan;

import A0.b_2;

import G1.L_2;

import P6.D_2;
import P6.P_2;
import P6.n0_2;

import U6.f_2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.pdu.BleServiceUuids;

import scanning.BaseScanResultReceiver;

import app.tags.TagRepository;

import app.bluetooth.build.BluetoothHelper;
import app.bluetooth.build.BuildFlags;

public final class ScanResultReceiver extends BaseScanResultReceiver {
  public final f_2 scope;
  public TagRepository tagsRepository;
  public final String scanWorkerName;
  public final String logTag;

  public ScanResultReceiver() {
    this.logTag = BuildFlags.LogTags.getLogTag();
    this.scanWorkerName = "bgScanResultWorker";
    W6.c_2 dispatcher = P_2.a;
    n0_2 job = L_2.b();
    // Every action launched from this receiver runs in this one scope.
    this.scope = D_2.a(v6.f_2.a_2.a_3.d(dispatcher, job));
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    // Any result other than 0 is treated as not granted and skips all results.
    if (a1.a_2.a(context, "android.permission.BLUETOOTH_CONNECT") != 0) {
      Log.e(this.logTag, "Warning.. No BT permissions.Not processing scan results .");
    } else {
      Iterable results;
      // From API 33 the list comes from b_2.b(intent); older versions read the untyped extra under
      // the scan-results key.
      if (Build.VERSION.SDK_INT >= 33) {
        results = b_2.b(intent);
      } else {
        results = intent.getParcelableArrayListExtra("android.bluetooth.le.extra.LIST_SCAN_RESULT");
      }

      // A missing extra gives null, and the call ends with nothing done.
      if (results != null) {
        for (ScanResult result : (Iterable<ScanResult>) results) {
          // Null entries, results without a device, and results without a scan record or service
          // data are all skipped before any pairing check.
          if ((result != null ? result.getDevice() : null) == null) {
            continue;
          }
          ScanRecord scanRecord = result.getScanRecord();
          Map serviceData;
          if (scanRecord != null) {
            serviceData = scanRecord.getServiceData();
          } else {
            serviceData = null;
          }
          if (serviceData == null) {
            continue;
          }

          if (BuildFlags.DEBUG) {
            Log.d(this.logTag, "Background scan result " + result);
          }
          BluetoothDevice device = result.getDevice();
          ScanRecord deviceScanRecord = result.getScanRecord();
          Map deviceServiceData;
          if (deviceScanRecord != null) {
            deviceServiceData = deviceScanRecord.getServiceData();
          } else {
            deviceServiceData = null;
          }

          String address = device.getAddress();
          Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
          boolean isDevicePaired = BluetoothHelper.isDevicePaired(context, address);
          // All three tests must pass; a paired device whose service data lacks serviceUuidFeaa
          // also takes the not-bonded branch.
          if (isDevicePaired && deviceServiceData != null && deviceServiceData.containsKey(BleServiceUuids.serviceUuidFeaa)) {
            if (BuildFlags.DEBUG) {
              Log.d(this.logTag, "Device " + device.getAddress() + "is bonded ");
            }

            EnqueueScanWorkAction worker = new EnqueueScanWorkAction(this, device, context, null);
            // onReceive does not wait for the launched action, and a batch that lists one device
            // twice launches it twice.
            W3.b_2.C(this.scope, null, null, worker, 3);
          } else {
            Log.d(this.logTag, "Device is not bonded... ignore");
          }
        }
      }
    }
  }
}
