/*
 * Holds firmware-update state for each tracker, keyed by serial number in the trackers LiveData
 * map, along with a service state that starts at STOPPED and a holder for the selected serial.
 * Updates never edit the current map in place: each one copies it, changes the copy and publishes
 * it with setValue, so observers get a new map object. refreshFwDetail and updateService change
 * only trackers already in the map, removeTrackerBySerial drops one, and findSerialByAddress looks
 * one up by its device address. Because publishing uses LiveData.setValue, these methods must run
 * on the main thread.
 */
package app.tagdetail.coroutines;

import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.motorola.tag.MotoTagApplication;
import com.motorola.tag.ota.OtaConstants;

import app.bluetooth.build.BuildFlags;

import app.bluetooth.FirmwareStatus;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.ota.FirmwareInfo;

public final class OtaViewModel extends AndroidViewModel {
    /**
     * Log tag, read once from BuildFlags.LogTags when the class is initialized.
     */
    public static final String logTag;
    public final MutableLiveData otaState = new MutableLiveData(OtaConstants.ServiceState.STOPPED);
    public final androidx.lifecycle.u_2 selectedSerial = new androidx.lifecycle.u_2();
    /**
     * Map from serial number to firmware details. It starts empty, but each reader still treats a
     * null value as having no trackers.
     */
    public final MutableLiveData<HashMap<String, OtaConstants.OtaFirmwareDetails>> trackers = new MutableLiveData<>(new HashMap<>());

    static {
        // Static read that makes sure the build flags are initialized.
        boolean debug = BuildFlags.DEBUG;
        logTag = BuildFlags.LogTags.getLogTag();
    }

    public OtaViewModel(MotoTagApplication motoTagApplication) {
        super(motoTagApplication);
        Intrinsics.checkNotNullParameter(motoTagApplication, "application");
    }

    /**
     * Maps a numeric OTA state to a status and progress pair. 0 gives PENDING with null progress,
     * 6 or 8 gives SUCCESSFUL with 100, and 7, 9 or 10 gives FAILED with null. Any other value,
     * such as 3 or -1, gives INPROGRESS with 0.
     */
    public static Pair<FirmwareStatus, Integer> stateToFirmwareStatus(int state) {
        FirmwareStatus firmwareStatus;
        Object progress = null;
        if (state != 0) {
            if (state != 6 && state != 8) {
                if (state == 7 || state == 9 || state == 10) {
                    firmwareStatus = FirmwareStatus.FAILED;
                } else {
                    firmwareStatus = FirmwareStatus.INPROGRESS;
                    progress = 0;
                }
            } else {
                firmwareStatus = FirmwareStatus.SUCCESSFUL;
                progress = 100;
            }
        } else {
            firmwareStatus = FirmwareStatus.PENDING;
        }
        Pair pair = new Pair(firmwareStatus, progress);
        Log.d(logTag, "stateToFirmwareStatus state: " + state + ", status: " + pair);
        return pair;
    }

    /**
     * Returns the serial of the first tracker whose device address equals the given one. It
     * returns null if none matches or the map is null. If two trackers match, HashMap iteration
     * order decides which one is returned.
     */
    public final String findSerialByAddress(String address) {
        HashMap map = (HashMap) this.trackers.getValue();
        if (map == null) {
            return null;
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String serial = (String) entry.getKey();
            if (Intrinsics.areEqual(((OtaConstants.OtaFirmwareDetails) entry.getValue()).entity.getDevice().getAddress(), address)) {
                return serial;
            }
        }
        return null;
    }

    /**
     * Replaces the stored result of a known tracker. A non-null firmwareUpdate becomes a new
     * OtaResult and, when resetStatus is true, also sets the status back to PENDING. A null
     * firmwareUpdate clears the result and keeps the status. Unknown serials are only logged, not
     * added.
     */
    public final void refreshFwDetail(String serialNumber, FirmwareInfo firmwareUpdate, boolean resetStatus) {
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        MutableLiveData liveData = this.trackers;
        HashMap currentMap = (HashMap) liveData.getValue();
        if (currentMap == null) {
            currentMap = new HashMap();
        }
        OtaConstants.OtaFirmwareDetails details = (OtaConstants.OtaFirmwareDetails) currentMap.get(serialNumber);
        String tag = logTag;
        if (details != null) {
            FirmwareStatus firmwareStatus = details.status;
            OtaConstants.OtaResult result;
            if (firmwareUpdate != null) {
                result = new OtaConstants.OtaResult(firmwareUpdate, null);
                if (resetStatus) {
                    firmwareStatus = FirmwareStatus.PENDING;
                }
            } else {
                result = null;
            }
            OtaConstants.OtaFirmwareDetails updated = details.copy(details.entity, details.state, firmwareStatus, result);
            HashMap newMap = new HashMap(currentMap);
            newMap.put(serialNumber, updated);
            Log.i(tag, "refreshNewFwDetail serialNumber: " + serialNumber + ", newMap: " + newMap);
            liveData.setValue(newMap);
        } else {
            Log.e(tag, "refreshNewFwDetail. Tracker not found for serial: " + serialNumber);
        }
    }

    /**
     * Publishes a copy of the map without the serial. When the serial is absent nothing is
     * published, so observers are not notified.
     */
    public final void removeTrackerBySerial(String serialNumber) {
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        Log.d(logTag, "removeOTATrackerBySerial. serialNumber: " + serialNumber);
        HashMap newMap = new HashMap();
        MutableLiveData liveData = this.trackers;
        HashMap currentMap = (HashMap) liveData.getValue();
        if (currentMap == null) {
            currentMap = new HashMap();
        }
        newMap.putAll(currentMap);
        if (!newMap.containsKey(serialNumber)) {
            Log.d(logTag, "removeOTATrackerBySerial. Not added: " + serialNumber);
            return;
        }
        newMap.remove(serialNumber);
        liveData.setValue(newMap);
        Log.d(logTag, "removeOTATrackerBySerial removedTracker: " + newMap);
    }

    /**
     * Updates one tracker's OTA step, status and result, then returns how many trackers in the
     * published map are INPROGRESS or CHECKING. It returns 0 without publishing anything when the
     * map is null or the serial is unknown.
     */
    public final int updateService(String serialNumber, OtaConstants.OtaState otaStep, Integer state, FirmwareInfo firmwareUpdate) {
        OtaConstants.OtaFirmwareDetails updated;
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        MutableLiveData liveData = this.trackers;
        HashMap currentMap = (HashMap) liveData.getValue();
        if (currentMap == null) {
            return 0;
        }
        String tag = logTag;
        Log.i(tag, "updateServiceFor serialNumber: " + serialNumber);
        for (Map.Entry entry : (Set<Map.Entry>) currentMap.entrySet()) {
            Log.d(tag, "updateServiceFor currentMap key: " + ((String) entry.getKey()) + ", value: " + ((OtaConstants.OtaFirmwareDetails) entry.getValue()));
        }
        OtaConstants.OtaFirmwareDetails details = (OtaConstants.OtaFirmwareDetails) currentMap.get(serialNumber);
        if (details == null) {
            Log.i(tag, "updateServiceFor. Tracker not found for serial: ".concat(serialNumber));
            return 0;
        }
        // A non-null state replaces the status through stateToFirmwareStatus, so state 6 sets
        // SUCCESSFUL; a null state keeps the old status. The step is always replaced, even when
        // otaStep is null.
        if (state != null) {
            FirmwareStatus firmwareStatus = (FirmwareStatus) stateToFirmwareStatus(state.intValue()).getFirst();
            updated = details.copy(details.entity, otaStep, firmwareStatus, details.detailState);
        } else {
            updated = details.copy(details.entity, otaStep, details.status, details.detailState);
        }
        // Unlike in refreshFwDetail, a null firmwareUpdate here keeps the stored result instead of
        // clearing it.
        if (firmwareUpdate != null) {
            updated = updated.copy(updated.entity, updated.state, updated.status, new OtaConstants.OtaResult(firmwareUpdate, null));
        }
        HashMap newMap = new HashMap(currentMap);
        newMap.put(serialNumber, updated);
        liveData.setValue(newMap);
        for (Map.Entry entry : (Set<Map.Entry>) newMap.entrySet()) {
            Log.d(tag, "updateServiceFor newMap key: " + ((String) entry.getKey()) + ", value: " + ((OtaConstants.OtaFirmwareDetails) entry.getValue()));
        }
        if (newMap.isEmpty()) {
            return 0;
        }
        // The count covers every tracker, not only the one just updated. If tracker A was just set
        // to INPROGRESS and tracker B is SUCCESSFUL, the result is 1.
        int activeCount = 0;
        for (Map.Entry entry : (Set<Map.Entry>) newMap.entrySet()) {
            FirmwareStatus firmwareStatus = ((OtaConstants.OtaFirmwareDetails) entry.getValue()).status;
            if (firmwareStatus == FirmwareStatus.INPROGRESS || firmwareStatus == FirmwareStatus.CHECKING) {
                activeCount++;
            }
        }
        return activeCount;
    }
}
