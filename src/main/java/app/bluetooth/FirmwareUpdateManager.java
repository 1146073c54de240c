/*
 * Runs firmware update checks and installs through a bound FirmwareUpgradeService. serviceListener
 * stores the service when the binder connects, clears it on disconnect, and reports each change to
 * callback. checkForUpdates and startOta both read firmwareService and only log an error when it
 * is null, so a connection must come first. checkForUpdates reads a version from the bundled asset
 * files, builds a CheckRequestObj from the DeviceInfo and sends it as JSON to the service's
 * otaLibService. startOta either calls startOtaUpdate on the firmware URI or reports status to the
 * lib, then moves the view model to the upgrading state.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.motorola.otalib.main.checkUpdate.CheckRequestObj;
import com.motorola.tag.R;
import com.motorola.tag.ota.FirmwareLocator;
import com.motorola.tag.ota.FirmwareUpgradeService;
import com.motorola.tag.ota.OtaConstants;

import app.bluetooth.api.DeviceConfig;
import app.bluetooth.api.DeviceConfigListener;
import app.bluetooth.api.DeviceEntity;
import app.bluetooth.api.DeviceInfo;
import app.bluetooth.build.AppUtils;
import app.bluetooth.build.BuildFlags;
import app.bluetooth.util.JobStoreAdapter;
import app.ota.OtaPathResolver;
import app.tagdetail.coroutines.OtaViewModel;
import app.ota.FirmwareInfo;
import app.upgrade.UpgradeServiceConnection;

import java.util.Iterator;
import java.util.List;

import otaservice.OtaBinder;
import otalib.IOtaLibService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FirmwareUpdateManager {
    public static final String TAG = BuildFlags.LogTags.getLogTag();
    public final Context context;
    public UpgradeServiceConnection upgradeService;
    /**
     * Optional; it receives TRUE on connect and FALSE on disconnect, and a null value is skipped.
     */
    public Function1<? super Boolean, Unit> callback;
    /**
     * Set true after a connect; cleared on disconnect only when a callback is present.
     */
    public boolean bound;
    /**
     * Assigned only inside serviceListener; it is null before the first connect and after a
     * disconnect.
     */
    public FirmwareUpgradeService firmwareService;
    public final UpgradeServiceConnection.Listener serviceListener;

    public FirmwareUpdateManager(Context context) {
        this.context = context;
        new DeviceStateListener();
        new ConfigChangeListener();
        this.serviceListener = new UpgradeServiceConnection.Listener() {
            @Override
            public void onServiceConnected(IBinder binder) {
                Log.d(FirmwareUpdateManager.TAG, "UpgradeServiceListener onServiceConnected");
                // The binder must be an OtaBinder, or this cast throws
                // ClassCastException.
                FirmwareUpdateManager.this.firmwareService = ((OtaBinder) binder).service;
                // bound is set only after the callback returns, so during the call the callback
                // still sees the earlier value.
                Function1<? super Boolean, Unit> currentCallback = FirmwareUpdateManager.this.callback;
                if (currentCallback != null) {
                    currentCallback.invoke(Boolean.TRUE);
                }

                FirmwareUpdateManager.this.bound = true;
            }

            @Override
            public void onServiceDisconnected() {
                Log.d(FirmwareUpdateManager.TAG, "UpgradeServiceListener onServiceDisconnected");
                FirmwareUpdateManager.this.firmwareService = null;
                Function1<? super Boolean, Unit> currentCallback = FirmwareUpdateManager.this.callback;
                if (currentCallback != null) {
                    currentCallback.invoke(Boolean.FALSE);
                    // Without a registered callback, bound keeps the value it had from connect.
                    FirmwareUpdateManager.this.bound = false;
                }

            }
        };
    }

    /**
     * Needs a connected service; when that service has no otaLibService, it calls checkAndUnbind
     * with the serial and sends no request.
     */
    public final void checkForUpdates(DeviceInfo deviceInfo) {
        // getAssets().list throws the checked IOException; the catch passes any throwable on
        // unchanged through sneakyThrow, so the method needs no throws clause.
        try {
            FirmwareUpgradeService service = this.firmwareService;
            if (service == null) {
                Log.e(TAG, "Check for updates failed. Not bound to firmware upgrade service");
                return;
            }
            service.clientRequestStarted = true;
            if (service.otaLibService == null) {
                service.checkAndUnbind(deviceInfo.serialNumber, null, null);
            } else {
                OtaViewModel viewModel = service.getViewModel();
                // The view model enters STARTED_FOR_CHECKING before any assets are read.
                viewModel.otaState.setValue(OtaConstants.ServiceState.STARTED_FOR_CHECKING);
                String otaTag = OtaConstants.TAG;
                if (BuildFlags.DEBUG) {
                    Log.d(otaTag, "deviceInfo: " + deviceInfo);
                }

                // An unmapped hardware version gives a null stage, which skips the asset listing
                // and leaves assetVersion at "0".
                String stage = FirmwareLocator.DEV_MAP_COMMON.get(deviceInfo.hardwareVersion);
                String assetDir;
                if (stage == null) {
                    assetDir = null;
                } else {
                    assetDir = "tag_ota/".concat(stage);
                }

                String[] assetFiles;
                if (assetDir != null) {
                    assetFiles = service.getAssets().list(assetDir);
                } else {
                    assetFiles = null;
                }

                String assetVersion = "0";
                if (assetFiles != null) {
                    Iterator fileIterator = C6.a_2.w(assetFiles);

                    while (fileIterator.hasNext()) {
                        String fileName = (String) fileIterator.next();
                        if (N6.i_2.R(fileName, ".bin")) {
                            // Each matching file overwrites assetVersion, so with several matches
                            // the last one in iteration order wins.
                            assetVersion = fileName.substring(N6.l_2.i0(fileName, 6, "V") + 1, N6.l_2.i0(fileName, 6, "."));
                            if (BuildFlags.DEBUG) {
                                Log.d(otaTag, "fileName: " + fileName + ", version: " + assetVersion);
                            }
                        }
                    }
                }

                int assetVersionCode = AppUtils.parseVersionCode(assetVersion);
                if (BuildFlags.DEBUG) {
                    Log.d(otaTag, "deviceInfo: " + deviceInfo);
                }

                CheckRequestObj checkRequestObj = new CheckRequestObj();
                // The source version is the device's reported firmware version, parsed by
                // AppUtils; the asset version is not put into the request.
                checkRequestObj.setSourceVersion(AppUtils.parseVersionCode(deviceInfo.firmwareVersion));
                // The PRC, production, trigger and force-download flags are fixed values,
                // independent of the device.
                checkRequestObj.setPRCDevice(false);
                if (BuildFlags.DEBUG) {
                    Log.d(otaTag, "Build type: release, OTA_BACKEND: production, isProductionCloud: true");
                }
                checkRequestObj.setProductionDevice(true);
                checkRequestObj.setTriggeredBy(OtaPathResolver.Trigger.polling);
                // The device name fills the context key, the model id and the internal name.
                checkRequestObj.setContextKey(OtaPathResolver.contextKey(deviceInfo.deviceName));
                checkRequestObj.setAccsSerialNumber(deviceInfo.serialNumber);
                checkRequestObj.setManufacturer("Examplecorp");
                checkRequestObj.setColorId(deviceInfo.color);
                checkRequestObj.setModelId(deviceInfo.deviceName);
                checkRequestObj.setProduct("TAG");
                checkRequestObj.setInternalName(deviceInfo.deviceName);
                checkRequestObj.setForceDownload(true);
                if (BuildFlags.DEBUG) {
                    Log.d(otaTag, "checkRequestObject: " + checkRequestObj);
                }

                // This log line is the only place the device version and the bundled asset version
                // appear together.
                String versionMessage = "deviceVersion:" + checkRequestObj.getSourceVersion() + " assetVersion:" + assetVersionCode;
                Log.i(FirmwareUpgradeService.TAG, versionMessage);
                String requestJson = new Gson().toJson(checkRequestObj);
                Log.d(FirmwareUpgradeService.TAG, "checkForUpdate: " + requestJson);
                // CHECKING is recorded for this serial before the request goes out.
                service.getViewModel().updateService(deviceInfo.serialNumber, OtaConstants.OtaState.CHECKING, null, null);
                IOtaLibService otaLibService = service.otaLibService;
                // The request is sent as the Gson JSON text built above, not as the object.
                otaLibService.checkForUpdate(requestJson);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Like checkForUpdates, this returns after an error log when no service is bound.
     */
    public final void startOta(DeviceEntity deviceEntity, FirmwareInfo newFwDetails) {
        FirmwareUpgradeService service = this.firmwareService;
        if (service == null) {
            Log.e(TAG, "Check for updates failed. Not bound to firmware upgrade service");
            return;
        }
        BluetoothDevice device = deviceEntity.getDevice();
        service.clientRequestStarted = true;
        Uri fileUri = newFwDetails.uri;
        String path = fileUri.getPath();
        // A null path goes to the else branch, as does any path that fails the tag_ota test.
        if (path != null && N6.l_2.Y(path, "tag_ota", false)) {
            int status = service.startOtaUpdate(deviceEntity, device, fileUri);
            String statusMessage = "Start OTA status: " + status;
            Log.i(FirmwareUpgradeService.TAG, statusMessage);
            // Status 1 counts as failure: a long toast from the tag_ota_install_failed string,
            // then checkAndUnbind with 0. Any other status is treated as started.
            if (status == 1) {
                CharSequence text = service.getResources().getText(R.string.tag_ota_install_failed);
                Toast.makeText(service, text, Toast.LENGTH_LONG).show();
                String serialNumber = deviceEntity.getDeviceInfo().serialNumber;
                service.checkAndUnbind(serialNumber, 0, null);
            } else {
                OtaViewModel viewModel = service.getViewModel();
                viewModel.otaState.setValue(OtaConstants.ServiceState.STARTED_FOR_UPGRADING);
                viewModel = service.getViewModel();
                String serialNumber = deviceEntity.getDeviceInfo().serialNumber;
                viewModel.updateService(serialNumber, OtaConstants.OtaState.UPGRADING, 2, null);
            }
        } else {
            // Makes the same view-model updates as the success branch, then reports status 2 with
            // the firmware details through reportStatusToLib instead of calling startOtaUpdate.
            OtaViewModel viewModel = service.getViewModel();
            viewModel.otaState.setValue(OtaConstants.ServiceState.STARTED_FOR_UPGRADING);
            viewModel = service.getViewModel();
            String serialNumber = deviceEntity.getDeviceInfo().serialNumber;
            viewModel.updateService(serialNumber, OtaConstants.OtaState.UPGRADING, 2, null);
            service.reportStatusToLib(deviceEntity, 2, newFwDetails);
        }

        Log.i(TAG, "startOTA: status = " + Unit.INSTANCE);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw, so the compiler treats
        // that path as ending.
        throw (T) thrown;
    }

    /**
     * Immutable pair of state and progress with value equality over both fields.
     */
    public static final class FwUpdateProgressState {
        public final int state;
        public final int progress;

        /**
         * Defaults to state 0 and progress 0.
         */
        public FwUpdateProgressState() {
            this(0, 0);
        }

        public FwUpdateProgressState(int state, int progress) {
            this.state = state;
            this.progress = progress;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("FWUpdateProgressState(state=");
            builder.append(this.state);
            builder.append(", progress=");
            return JobStoreAdapter.appendIntAndString(builder, this.progress, ")");
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so state 2 and progress 50 give 2 * 31 +
            // 50 = 112.
            return Integer.hashCode(this.state) * 31 + Integer.hashCode(this.progress);
        }

        @Override
        public boolean equals(Object other) {
            // Identity is checked first, then the type, then state and progress in turn.
            if (this != other) {
                if (other instanceof FirmwareUpdateManager.FwUpdateProgressState) {
                    FirmwareUpdateManager.FwUpdateProgressState that = (FirmwareUpdateManager.FwUpdateProgressState) other;
                    if (this.state != that.state) {
                        return false;
                    }

                    if (this.progress != that.progress) {
                        return false;
                    }

                    return true;
                }

                return false;
            }

            return true;
        }
    }

    /**
     * Logs config updates and ignores received config lists; it keeps no state.
     */
    public static final class ConfigChangeListener extends DeviceConfigListener.Stub {
        @Override
        public void onConfigsReceived(BluetoothDevice device, List<DeviceConfig> configs) {
        }

        @Override
        public void onConfigUpdated(BluetoothDevice device, DeviceConfig config) {
            // A null device is logged as null rather than causing a failure.
            JobStoreAdapter.logMessage("In onConfigChanged() : device : ", device != null ? device.toString() : null, FirmwareUpdateManager.TAG);
        }
    }

    /**
     * Each callback only logs the device, or null, with its arguments; no state changes.
     */
    public static final class DeviceStateListener extends app.bluetooth.api.DeviceStateListener.Stub {
        @Override
        public void onConnectionStateChanged(BluetoothDevice device, int state, int reason, boolean motoTag) {
            String message = "In onConnectStateChanged() : device : " + (device != null ? device.toString() : null) + " :\t state : " + state + " : reason : " + reason + " : isMotoTag : " + motoTag;
            Log.d(FirmwareUpdateManager.TAG, message);
        }

        @Override
        public void onDeviceInfoChanged(BluetoothDevice device, DeviceInfo deviceInfo) {
            String message = "In onInfoChanged() : device : " + (device != null ? device.toString() : null) + " " + deviceInfo;
            Log.d(FirmwareUpdateManager.TAG, message);
        }

        @Override
        public void onReady(BluetoothDevice device) {
            JobStoreAdapter.logMessage("In onReady() : device : ", device != null ? device.toString() : null, FirmwareUpdateManager.TAG);
        }
    }
}
