/*
 * Runs one of several jobs on a handler thread, chosen by kind, with target and argument cast to
 * the types that job needs. Kind 0 hands a DeviceInfo to the proxy's state listener. Kind 1 is the
 * main path: it parses a raw response packet into a Pdu, writes the decoded values into the
 * proxy's configStore, and posts kind 0 and other runnables to the proxy's handler to report the
 * changes. It also tracks, in sets shared through DeviceProxy, which infos and configs have
 * arrived, signals readiness and sends follow-up commands. Kinds 2 to 4 and the default case each
 * do one small job: run a command and then call a() on a t_2, call a failure handler, complete a
 * worker's future, or fail a J_2 with status -5.
 */
package device.proxy;

import L1.t_2;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.util.Log;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.bluetooth.api.DeviceConfig;
import app.bluetooth.api.DeviceInfo;
import app.bluetooth.api.DeviceStateListener;
import app.bluetooth.api.ProfileInfo;
import app.bluetooth.api.TagUsageLog;
import app.pdu.Pdu;
import app.pdu.PduFeatures;
import app.transport.FailureHandler;
import app.util.ByteUtils;
import app.util.Logger;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import no.nordicsemi.android.ble.c_2.BleManagerHandler;
import no.nordicsemi.android.ble.D_2;
import no.nordicsemi.android.ble.I_2;
import no.nordicsemi.android.ble.J_2;

/**
 * Runnable that performs one of several posted actions, selected by {@code kind}.
 */
public final class ProxyTask implements Runnable {
    /**
     * Picks the branch of run(): 0 to 4 each have their own case, and any other value goes to the
     * J_2 branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: DeviceProxy for 0 and 1, Runnable for 2, FailureHandler for 3,
     * ConstraintTrackingWorker for 4, and J_2 for any other kind.
     */
    public final Object target;
    /**
     * Its type depends on kind: DeviceInfo for 0, raw packet bytes for 1, a t_2 for 2, unused for
     * 3, a V3.a_2 future for 4, and a BluetoothDevice for any other kind.
     */
    public final Object argument;

    /**
     * Nothing is checked here, so a kind paired with the wrong target or argument types only fails
     * with a ClassCastException when run() executes.
     */
    public ProxyTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts target and argument on its own terms. Only the kind 1 branch posts
        // further tasks, including new kind 0 tasks.
        switch (this.kind) {
            case 0:
                DeviceInfo deviceInfo = (DeviceInfo) this.argument;
                DeviceProxy deviceProxy = (DeviceProxy) this.target;
                // The listener comes from a reference that can yield null, for example once it is
                // cleared, and then nothing is reported.
                DeviceStateListener deviceStateListener = deviceProxy.connectStateRef.get();
                Logger.debug("DeviceProxy", "reportInfo mDeviceStateListenerRef: " + deviceStateListener);
                if (deviceStateListener != null) {
                    // A listener exception is logged and swallowed here, so it does not escape
                    // run() and disturb the handler thread that posted this task.
                    try {
                        deviceStateListener.onDeviceInfoChanged(deviceProxy.device, deviceInfo);
                        return;
                    } catch (Exception e) {
                        Logger.exception(e, "Failed to reportInfo");
                        return;
                    }
                }
                return;
            // Decodes one packet, applies it to proxy.configStore, then does follow-up work chosen
            // by feature id: reports, account key steps, usage log completion or config callbacks,
            // and the readiness check.
            case 1:
                byte[] rawPdu = (byte[]) this.argument;
                final DeviceProxy proxy = (DeviceProxy) this.target;
                Pdu pdu = null;
                // The header is five bytes long, so null or shorter input leaves pdu null and
                // skips everything from the null check below onward.
                if (rawPdu == null || rawPdu.length < 5) {
                    Logger.error("PduParser", "invalid pdu");
                } else {
                    // Builds a hex dump for debugging only, with a comma after every byte, for
                    // example {0x01, 0xA0} gives "01,a0,".
                    StringBuilder hexBuilder = new StringBuilder();
                    for (byte value : rawPdu) {
                        hexBuilder.append(String.format("%02x", Byte.valueOf(value)));
                        hexBuilder.append(",");
                    }
                    Logger.debug("PduParser", "parseBlePdu: hex data " + hexBuilder.toString());
                    // Header: feature id, sub-feature id, control byte, 2-byte payload length.
                    byte headerFeatureId = ByteUtils.subBytes(0, rawPdu, 1)[0];
                    byte headerSubFeatureId = ByteUtils.subBytes(1, rawPdu, 1)[0];
                    byte control = ByteUtils.subBytes(2, rawPdu, 1)[0];
                    // The control byte holds three fields that are kept unshifted: bit 0x80 is the
                    // request flag, bits 0x60 the type, and bits 0x1f the result. For example,
                    // 0xA3 gives requestFlag 128, type 32 and result 3. The type is later compared
                    // with 32 unshifted.
                    int requestFlag = control & 128;
                    int headerType = control & 96;
                    int headerResult = control & 31;
                    // The payload length is a two-byte value at offsets 3 and 4, and
                    // ByteUtils.toInt decides its byte order.
                    int payloadLength = ByteUtils.toInt(3, rawPdu, 2);
                    // The packet must hold at least the header plus the declared payload, and any
                    // trailing bytes beyond that are dropped. For example, 8 bytes with length 3
                    // take bytes 5 to 7. The same 8 bytes with length 4 log "expect is 4 actual is
                    // 3" and yield no Pdu.
                    if (rawPdu.length >= payloadLength + 5) {
                        pdu = new Pdu(headerFeatureId, headerSubFeatureId, requestFlag, headerType, headerResult, payloadLength, ByteUtils.subBytes(5, rawPdu, payloadLength));
                    } else {
                        Logger.error("PduParser", "payload length not match, expect is " + payloadLength + " actual is " + (rawPdu.length - 5));
                    }
                }
                Logger.debug("DeviceProxy", "receive response: " + pdu);
                if (pdu != null) {
                    // The DeviceInfo object is updated in place and written back to
                    // proxy.configStore after decoding, so other holders of it see the changes.
                    DeviceInfo info = proxy.configStore;
                    byte featureId = pdu.featureId;
                    byte[] payload = pdu.payload;
                    byte subFeatureId = pdu.subFeatureId;
                    if (info == null) {
                        Logger.error("PduParser", "pdu or device info is null");
                    } else if (pdu.payloadLength <= 0 || payload == null || payload.length == 0) {
                        Logger.warn("PduParser", "no payload");
                    } else if (featureId == 0) {
                        switch (subFeatureId) {
                            case 0:
                                String profileVersion;
                                // The profile version is exactly two one-byte numbers, major then
                                // minor, so {1, 15} gives "1.15". Any other length stores "",
                                // which the version check below rejects because it splits into
                                // only one part.
                                if (payload.length != 2) {
                                    profileVersion = "";
                                } else {
                                    profileVersion = Integer.toString(ByteUtils.toInt(0, payload, 1)) + "." + Integer.toString(ByteUtils.toInt(1, payload, 1));
                                    Logger.info("PduFeatures", "profileVer " + profileVersion);
                                }
                                info.profileVersion = profileVersion;
                                break;
                            case 1:
                                Logger.debug("PduFeatures", "extractSupportedFeatures");
                                // The layout is a count byte followed by one entry per profile:
                                // id, two version bytes, a count of ids, then that many ids, so
                                // each entry spans 4 plus its id count. For example, {1, 11, 1, 2,
                                // 2, 5, 6} yields profile 11, version "1.2" and ids [5, 6], and
                                // offset ends at 6.
                                int profileCount = ByteUtils.toInt(0, payload, 1);
                                ArrayList<ProfileInfo> profiles = new ArrayList<>();
                                int offset = 0;
                                for (int index = 0; index < profileCount; index++) {
                                    int profileId = ByteUtils.toInt(offset + 1, payload, 1);
                                    // Each version byte is printed through Arrays.toString with
                                    // the brackets removed, so it shows as a signed decimal
                                    // number.
                                    String version = Arrays.toString(ByteUtils.subBytes(offset + 2, payload, 1)).replace("[", "").replace("]", "") + "." + Arrays.toString(ByteUtils.subBytes(offset + 3, payload, 1)).replace("[", "").replace("]", "");
                                    int idCount = ByteUtils.toInt(offset + 4, payload, 1);
                                    int[] supportedIds = new int[idCount];
                                    for (int idIndex = 0; idIndex < idCount; idIndex++) {
                                        supportedIds[idIndex] = ByteUtils.toInt(offset + idIndex + 5, payload, 1);
                                    }
                                    offset += idCount + 4;
                                    profiles.add(new ProfileInfo(profileId, version, idCount, supportedIds));
                                }
                                info.profiles = profiles;
                                break;
                            case 2:
                                Logger.debug("PduFeatures", "extractSupportedConfigs");
                                ArrayList<DeviceConfig> configList = new ArrayList<>();
                                // The layout is a count byte followed by three one-byte fields per
                                // config, passed in that order to DeviceConfig's constructor, so
                                // config index 1 reads bytes 4, 5 and 6.
                                int configCount = ByteUtils.toInt(0, payload, 1);
                                for (int index = 0; index < configCount; index++) {
                                    DeviceConfig deviceConfig = new DeviceConfig(ByteUtils.toInt((index * 3) + 1, payload, 1), ByteUtils.toInt((index * 3) + 2, payload, 1), ByteUtils.toInt((index * 3) + 3, payload, 1));
                                    configList.add(deviceConfig);
                                    Logger.debug("PduFeatures", deviceConfig.toString());
                                }
                                info.configs = configList;
                                break;
                            case 3:
                            case 8:
                                // Sub-features 3 and 8 both carry the name as text in
                                // ByteUtils.charset, trimmed of surrounding whitespace.
                                String deviceName = new String(payload, ByteUtils.charset).trim();
                                Logger.info("PduFeatures", "deviceName " + deviceName);
                                info.deviceName = deviceName;
                                break;
                            case 4:
                                // The first three bytes are the model id and the fourth is the
                                // color id, each stored as a hex string.
                                String modelId = ByteUtils.bytesToHex(ByteUtils.subBytes(0, payload, 3));
                                String colorId = ByteUtils.bytesToHex(ByteUtils.subBytes(3, payload, 1));
                                Logger.info("PduFeatures", "modelId " + modelId + " colorId " + colorId);
                                info.modelId = modelId;
                                info.color = colorId;
                                break;
                            case 5:
                                // This reads a fixed 24-byte layout: 19 bytes of serial text, 3
                                // firmware bytes at offset 19 and 2 hardware bytes at offset 22.
                                // The firmware and hardware values are taken as hex.
                                String serialNumber = new String(ByteUtils.subBytes(0, payload, 19), ByteUtils.charset).trim();
                                String firmwareVersion = ByteUtils.bytesToHex(ByteUtils.subBytes(19, payload, 3));
                                String hardwareVersion = ByteUtils.bytesToHex(ByteUtils.subBytes(22, payload, 2));
                                Logger.info("PduFeatures", "serialNumber " + serialNumber + " firmwareVersion " + firmwareVersion + " hardwareVersion " + hardwareVersion);
                                info.serialNumber = serialNumber;
                                // Firmware version arrives as 6 hex digits, shown as three dotted numbers.
                                if (firmwareVersion.length() == 6) {
                                    StringBuilder versionBuilder = new StringBuilder();
                                    int[] versionNumbers = new int[firmwareVersion.length()];
                                    for (int position = 0; position < firmwareVersion.length(); position += 2) {
                                        int parseInt = Integer.parseInt(firmwareVersion.substring(position, position + 2), 16);
                                        versionNumbers[position] = parseInt;
                                        if (position != 4) {
                                            versionBuilder.append(parseInt);
                                            versionBuilder.append(".");
                                        } else {
                                            versionBuilder.append(parseInt);
                                        }
                                    }
                                    firmwareVersion = versionBuilder.toString();
                                } else {
                                    firmwareVersion = "0.0.0";
                                }
                                info.firmwareVersion = firmwareVersion;
                                info.hardwareVersion = hardwareVersion;
                                break;
                            case 6:
                            case 7:
                                // The low 7 bits are the battery level and the top bit is the
                                // charging flag, which is only logged. For example, 0xD2 logs
                                // charging true and stores 82.
                                byte batteryByte = payload[0];
                                int batteryValue = batteryByte & 127;
                                Logger.info("PduFeatures", "isCharging " + ((batteryByte & 128) != 0) + " batteryValue " + batteryValue);
                                info.batteryValue = batteryValue;
                                break;
                            case 9:
                                byte connectionState = payload[0];
                                Logger.info("PduFeatures", "connection state ".concat(ByteUtils.byteToHex(connectionState)));
                                // Masking with 255 stores the byte as unsigned, so 0xFF becomes
                                // 255 rather than -1.
                                info.connectionState = connectionState & 255;
                                break;
                        }
                    } else {
                        // Responses for features other than 0 only change configs once the config
                        // list has arrived through feature 0, sub-feature 2. Before that they are
                        // not applied, though the follow-up steps below still run.
                        List<DeviceConfig> configs = info.configs;
                        if (configs != null && !configs.isEmpty()) {
                            switch (featureId) {
                                case 1:
                                    if (subFeatureId == 0 || subFeatureId == 1 || subFeatureId == 2) {
                                        byte modeStatus = payload[0];
                                        Logger.info("PduFeatures", "Mode status ".concat(ByteUtils.byteToHex(modeStatus)));
                                        // updateConfigValue returns the list that replaces
                                        // info.configs. Its config id must match the one the
                                        // mapping switch further down gives the same feature and
                                        // sub-feature, here feature 1 to config 0.
                                        info.configs = ConfigValueUpdater.updateConfigValue(configs, 0, modeStatus & 255);
                                        break;
                                    }
                                    break;
                                case 2:
                                    // Feature 2 splits by sub-feature into config 1 for 0 to 2,
                                    // config 2 for 3 and 4, config 12 for 5 and 6, and config 13
                                    // for 7 and 8. Other sub-features change nothing.
                                    switch (subFeatureId) {
                                        case 0:
                                        case 1:
                                        case 2:
                                            byte volume = payload[0];
                                            Logger.info("PduFeatures", "Volume ".concat(ByteUtils.byteToHex(volume)));
                                            info.configs = ConfigValueUpdater.updateConfigValue(configs, 1, volume & 255);
                                            break;
                                        case 3:
                                        case 4:
                                            byte ringingStatus = payload[0];
                                            Logger.info("PduFeatures", "Ringing status ".concat(ByteUtils.byteToHex(ringingStatus)));
                                            info.configs = ConfigValueUpdater.updateConfigValue(configs, 2, ringingStatus & 255);
                                            break;
                                        case 5:
                                        case 6:
                                            byte ringtoneValue = payload[0];
                                            Logger.info("PduFeatures", "Ringtone value ".concat(ByteUtils.byteToHex(ringtoneValue)));
                                            info.configs = ConfigValueUpdater.updateConfigValue(configs, 12, ringtoneValue & 255);
                                            break;
                                        case 7:
                                        case 8:
                                            byte previewRingtoneValue = payload[0];
                                            Logger.info("PduFeatures", "Preview Ringtone cmd value ".concat(ByteUtils.byteToHex(previewRingtoneValue)));
                                            info.configs = ConfigValueUpdater.updateConfigValue(configs, 13, previewRingtoneValue & 255);
                                            break;
                                    }
                                    break;
                                case 3:
                                    if (subFeatureId == 0 || subFeatureId == 1) {
                                        byte notifyAdvStatus = payload[0];
                                        Logger.info("PduFeatures", "Notify Adv status ".concat(ByteUtils.byteToHex(notifyAdvStatus)));
                                        info.configs = ConfigValueUpdater.updateConfigValue(configs, 4, notifyAdvStatus & 255);
                                        break;
                                    }
                                    break;
                                case 4:
                                    if (subFeatureId == 0) {
                                        byte powerStatus = payload[0];
                                        Logger.info("PduFeatures", "Power status ".concat(ByteUtils.byteToHex(powerStatus)));
                                        info.configs = ConfigValueUpdater.updateConfigValue(configs, 5, powerStatus & 255);
                                        break;
                                    }
                                    break;
                                case 5:
                                    if (subFeatureId == 0) {
                                        byte resetStatus = payload[0];
                                        Logger.info("PduFeatures", "Reset status ".concat(ByteUtils.byteToHex(resetStatus)));
                                        info.configs = ConfigValueUpdater.updateConfigValue(configs, 6, resetStatus & 255);
                                        break;
                                    }
                                    break;
                                case 6:
                                    if (subFeatureId == 0) {
                                        byte lockStatus = payload[0];
                                        Logger.info("PduFeatures", "Lock status ".concat(ByteUtils.byteToHex(lockStatus)));
                                        info.configs = ConfigValueUpdater.updateConfigValue(configs, 7, lockStatus & 255);
                                        break;
                                    }
                                    break;
                                case 7:
                                    if (subFeatureId == 0) {
                                        Logger.debug("PduParser", "ota control");
                                        break;
                                    }
                                    break;
                                case 8:
                                    if (subFeatureId == 0) {
                                        // Within feature 8, sub-feature 0 is a plain config value
                                        // (config 9), sub-feature 2 is the full usage log, and
                                        // sub-feature 1, in the outer else, is the current log.
                                        byte logStatus = payload[0];
                                        Logger.info("PduFeatures", "Log status ".concat(ByteUtils.byteToHex(logStatus)));
                                        info.configs = ConfigValueUpdater.updateConfigValue(configs, 9, logStatus & 255);
                                        break;
                                    } else if (subFeatureId != 1) {
                                        if (subFeatureId != 2) {
                                            break;
                                        } else {
                                            byte fullLogType = payload[0];
                                            Logger.info("PduFeatures", "Log type ".concat(ByteUtils.byteToHex(fullLogType)));
                                            int fullLogTypeValue = fullLogType & 255;
                                            // Only full log type 0 is decoded, and any other type
                                            // byte is logged and skipped.
                                            if (fullLogTypeValue == 0) {
                                                // A 3+17*n response starts with the total usage log count.
                                                int totalUsageLogCount;
                                                // Two layouts are accepted, and they cannot overlap
                                                // because 17n + 3 never equals 17m + 1. In 3+17n, a
                                                // type byte and a two-byte total count come before
                                                // the 17-byte records. In 1+17n, only the type byte
                                                // comes first. For example, length 37 holds a count
                                                // and 2 records, while length 35 holds 2 records and
                                                // no count.
                                                if ((payload.length - 3) % 17 == 0) {
                                                    totalUsageLogCount = ByteUtils.toInt(1, payload, 2);
                                                    Logger.debug("PduFeatures", "-- totalUsageLogCount: " + totalUsageLogCount);
                                                } else {
                                                    totalUsageLogCount = -1;
                                                }
                                                if (totalUsageLogCount != -1) {
                                                    // A response with a total count restarts the
                                                    // collection: the count goes into info.status and
                                                    // the earlier records are dropped before this
                                                    // response's records are appended.
                                                    info.status = totalUsageLogCount;
                                                    info.features = null;
                                                }
                                                List usageLogs;
                                                // Payloads shorter than 17 bytes are rejected before
                                                // the layout check, so no records are added.
                                                if (payload.length < 17) {
                                                    Logger.error("PduFeatures", "-- extractTagUsageLogResponse error, unknown response data");
                                                    usageLogs = null;
                                                } else {
                                                    int responseLength = payload.length;
                                                    if ((payload.length - 3) % 17 == 0) {
                                                        int logDataLength = responseLength - 3;
                                                        byte[] logData = ByteUtils.subBytes(3, payload, logDataLength);
                                                        int usageLogDataCount = logDataLength / 17;
                                                        Logger.verbose("PduFeatures", "-- extractTagUsageLogResponse This is 3+17*n type response, usageLogDataCount: " + usageLogDataCount);
                                                        usageLogs = PduFeatures.LogFeature.parseTagUsageLogs(usageLogDataCount, logData);
                                                    } else if ((payload.length - 1) % 17 == 0) {
                                                        int logDataLength = responseLength - 1;
                                                        byte[] logData = ByteUtils.subBytes(1, payload, logDataLength);
                                                        int usageLogDataCount = logDataLength / 17;
                                                        Logger.verbose("PduFeatures", "-- extractTagUsageLogResponse This is 1+17*n type response, usageLogDataCount: " + usageLogDataCount);
                                                        usageLogs = PduFeatures.LogFeature.parseTagUsageLogs(usageLogDataCount, logData);
                                                    } else {
                                                        Logger.error("PduFeatures", "-- extractTagUsageLogResponse not supported responseDataLength: " + responseLength);
                                                        usageLogs = null;
                                                    }
                                                }
                                                // Records accumulate across responses in
                                                // info.features, and the list is created on first
                                                // use. Completion is judged further down by
                                                // comparing its size with info.status.
                                                if (usageLogs != null && !usageLogs.isEmpty()) {
                                                    List<TagUsageLog> storedLogs = info.features;
                                                    if (storedLogs == null) {
                                                        storedLogs = new ArrayList<>();
                                                    }
                                                    storedLogs.addAll(usageLogs);
                                                    info.features = storedLogs;
                                                }
                                                break;
                                            } else {
                                                Logger.error("PduParser", "Unsupported full log type " + fullLogTypeValue);
                                                break;
                                            }
                                        }
                                    } else {
                                        byte logType = payload[0];
                                        Logger.info("PduFeatures", "Log type ".concat(ByteUtils.byteToHex(logType)));
                                        int logTypeValue = logType & 255;
                                        // Type 0 carries exactly one record after the type byte,
                                        // parsed with index -1. If parsing yields null, an empty
                                        // list is still appended, which leaves info.features
                                        // non-null.
                                        if (logTypeValue == 0) {
                                            byte[] logData = ByteUtils.subBytes(1, payload, payload.length - 1);
                                            ArrayList<TagUsageLog> currentLogs = new ArrayList<>();
                                            TagUsageLog currentLog = PduFeatures.LogFeature.parseTagUsageLog(-1, logData);
                                            if (currentLog != null) {
                                                Logger.debug("PduFeatures", "-- current tagUsageLog: " + currentLog);
                                                currentLogs.add(currentLog);
                                            }
                                            List<TagUsageLog> storedLogs = info.features;
                                            if (storedLogs == null) {
                                                storedLogs = new ArrayList<>();
                                            }
                                            storedLogs.addAll(currentLogs);
                                            info.features = storedLogs;
                                            break;
                                        } else {
                                            Logger.error("PduParser", "Unsupported log type " + logTypeValue);
                                            break;
                                        }
                                    }
                                case 9:
                                    if (subFeatureId == 0) {
                                        byte keyEvent = payload[0];
                                        Logger.info("PduFeatures", "Key event ".concat(ByteUtils.byteToHex(keyEvent)));
                                        // Feature 9, sub-feature 0 sets config 10, and other
                                        // sub-features change nothing.
                                        info.configs = ConfigValueUpdater.updateConfigValue(configs, 10, keyEvent & 255);
                                        break;
                                    }
                                    break;
                                case 10:
                                    if (subFeatureId == 0 || subFeatureId == 1 || subFeatureId == 2) {
                                        byte uwbState = payload[0];
                                        Logger.info("PduFeatures", "Uwb state ".concat(ByteUtils.byteToHex(uwbState)));
                                        // Feature 10, sub-features 0 to 2 set config 11.
                                        info.configs = ConfigValueUpdater.updateConfigValue(configs, 11, uwbState & 255);
                                        break;
                                    }
                                    break;
                            }
                        }
                    }
                    // The decoded state is written back before any follow-up task is posted, so
                    // those tasks read the updated configStore.
                    proxy.configStore = info;
                    final Handler handler = proxy.handler;
                    // These three sets come from DeviceProxy's static fields and are shared by
                    // every proxy. Through them, fetchedInfos collects feature 0 sub-feature ids
                    // that are in requiredInfos, and fetchedConfigs collects config ids that are
                    // in proxy.activeConfigIds. Readiness is declared when each set's size
                    // matches.
                    HashSet fetchedConfigs = DeviceProxy.pendingConfigValues;
                    HashSet fetchedInfos = DeviceProxy.pendingConfigKeys;
                    HashSet requiredInfos = DeviceProxy.supportedConfigIds;
                    if (featureId == 0) {
                        // Every feature 0 response is reported to the listener through a kind 0
                        // task. The config list response additionally posts the configs to a
                        // DispatchRunnable.
                        handler.post(new ProxyTask(0, proxy, info));
                        if (subFeatureId == 2) {
                            handler.post(new DispatchRunnable(0, proxy, proxy.configStore.configs));
                        }
                        if (subFeatureId == 0) {
                            // Compares the reported version with 1.15, major first, then minor.
                            // For example, "1.15" and "2.0" pass, so activeConfigIds switches to
                            // extendedConfigIds, while "1.9" fails with 9 below 15. This happens
                            // before the readiness check below, which compares against the
                            // possibly switched set.
                            String reportedVersion = proxy.configStore.profileVersion;
                            // Profile 1.15 and later support the extended config set.
                            if (reportedVersion != null) {
                                String[] versionParts = reportedVersion.split("\\.");
                                String[] minimumParts = "1.15".split("\\.");
                                if (versionParts.length == 2 && minimumParts.length == 2) {
                                    int major = Integer.parseInt(versionParts[0]);
                                    int minor = Integer.parseInt(versionParts[1]);
                                    int minimumMajor = Integer.parseInt(minimumParts[0]);
                                    int minimumMinor = Integer.parseInt(minimumParts[1]);
                                    if (major > minimumMajor || (major == minimumMajor && minor >= minimumMinor)) {
                                        proxy.activeConfigIds = DeviceProxy.extendedConfigIds;
                                    }
                                }
                            }
                        }
                        // Only sub-feature ids listed in requiredInfos count toward readiness, and
                        // being a set, a repeated response is counted once.
                        if (requiredInfos.contains(subFeatureId)) {
                            fetchedInfos.add(subFeatureId);
                            Logger.debug("DeviceProxy", "is ready " + proxy.connected + ", fetched info size " + fetchedInfos.size());
                        }
                    } else if (featureId == 11) {
                        if (subFeatureId == 0) {
                            // Answer the account key challenge with an HMAC of its payload.
                            byte[] signature = null;
                            try {
                                SecretKeySpec secretKeySpec = new SecretKeySpec(ByteUtils.toBytes("REPLACE_WITH_KEY"), "HmacSHA256");
                                Mac mac = Mac.getInstance("HmacSHA256");
                                mac.init(secretKeySpec);
                                signature = mac.doFinal(payload);
                            } catch (InvalidKeyException | NoSuchAlgorithmException e) {
                                Logger.debug("AccountKeyHelper", "failed calculateHmac: " + e.getMessage());
                            }
                            byte[] response = signature;
                            // The arguments follow the Pdu constructor order used when parsing:
                            // feature, sub-feature, request flag, type, result, payload length and
                            // payload.
                            proxy.sendCommand(new Pdu((byte) 11, (byte) 1, 128, 0, 0, response.length, response));
                        } else if (subFeatureId == 1) {
                            byte[] accountKey = null;
                            // Decrypts the payload with AES/ECB/NoPadding, where mode 2 is
                            // Cipher.DECRYPT_MODE, and accepts only 16 or 32 bytes. Other lengths,
                            // or a cipher failure, leave accountKey null.
                            if (payload.length == 16 || payload.length == 32) {
                                try {
                                    Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
                                    cipher.init(2, new SecretKeySpec(ByteUtils.toBytes("REPLACE_WITH_KEY"), "AES"));
                                    accountKey = cipher.doFinal(payload);
                                } catch (GeneralSecurityException e) {
                                    Logger.debug("AccountKeyHelper", "failed doEncrypt: " + e.getMessage());
                                }
                            } else {
                                Logger.error("AccountKeyHelper", "input data length should be multiple of 16");
                            }
                            // The key is kept both in proxy.otaData and in configStore.rawData
                            // before the info is reported. It is logged as uppercase hex, or as ""
                            // when null.
                            proxy.otaData = accountKey;
                            DeviceInfo keyInfo = proxy.configStore;
                            keyInfo.rawData = accountKey;
                            handler.post(new ProxyTask(0, proxy, keyInfo));
                            StringBuilder keyMessage = new StringBuilder("finish getting account key, device identifier:");
                            byte[] identifier = proxy.otaData;
                            keyMessage.append(identifier == null ? "" : ByteUtils.bytesToHex(identifier).toUpperCase(Locale.ENGLISH));
                            Logger.debug("DeviceProxy", keyMessage.toString());
                        }
                    } else if (featureId == 8 && subFeatureId != 0) {
                        if (subFeatureId == 1) {
                            List<TagUsageLog> currentLogList = info.features;
                            // The current log is reported only if at least one record has been
                            // collected.
                            if ((currentLogList == null ? 0 : currentLogList.size()) > 0) {
                                Logger.debug("DeviceProxy", "-- report current log data");
                                handler.post(new ProxyTask(0, proxy, proxy.configStore));
                                return;
                            }
                            Logger.debug("DeviceProxy", "-- no current log data");
                            return;
                        }
                        if (subFeatureId == 2) {
                            int totalCount = info.status;
                            Logger.verbose("DeviceProxy", "-- totalUsageLogCount " + totalCount);
                            if (totalCount > 0) {
                                List usageLogList = proxy.configStore.features;
                                int size = usageLogList == null ? 0 : usageLogList.size();
                                Logger.verbose("DeviceProxy", "-- tagUsageLogList size " + size);
                                // The full log is reported only when the collected records match
                                // the announced total, so with a total of 5 it stays silent until
                                // the fifth record arrives. The list is then sorted ascending by
                                // the int key StatusCodeFunction gives.
                                if (size == totalCount) {
                                    Logger.info("DeviceProxy", "-- finish getting tag usage log");
                                    usageLogList.sort(Comparator.comparingInt(new StatusCodeFunction()));
                                    DeviceInfo logInfo = proxy.configStore;
                                    logInfo.features = usageLogList;
                                    handler.post(new ProxyTask(0, proxy, logInfo));
                                    return;
                                }
                            }
                            return;
                        }
                    } else {
                        // Map the response's feature and sub-feature to a config id.
                        int configId;
                        switch (featureId) {
                            case 1:
                                configId = 0;
                                break;
                            case 2:
                                switch (subFeatureId) {
                                    case 0:
                                    case 1:
                                    case 2:
                                        configId = 1;
                                        break;
                                    case 3:
                                    case 4:
                                        configId = 2;
                                        break;
                                    case 5:
                                    case 6:
                                        configId = 12;
                                        break;
                                    case 7:
                                    case 8:
                                        configId = 13;
                                        break;
                                    default:
                                        configId = 4;
                                        break;
                                }
                                break;
                            case 3:
                                configId = 4;
                                break;
                            case 4:
                                configId = 5;
                                break;
                            case 5:
                                configId = 6;
                                break;
                            case 6:
                                configId = 7;
                                break;
                            case 7:
                                Logger.debug("PduParser", "ota control");
                                configId = -1;
                                break;
                            case 8:
                                configId = 9;
                                break;
                            case 9:
                                configId = 10;
                                break;
                            case 10:
                                configId = 11;
                                break;
                            default:
                                configId = -1;
                                break;
                        }
                        // If no config matches the id, for example for -1, no callback is posted.
                        // The readiness bookkeeping below still runs.
                        DeviceConfig reportedConfig = proxy.findConfig(configId, false);
                        if (reportedConfig != null) {
                            LinkedBlockingQueue<DeviceConfig> updateQueue = proxy.configUpdateQueue;
                            DeviceConfig pendingUpdate = updateQueue.peek();
                            // A response of type 32 whose config id matches the head of the update
                            // queue completes that pending update. The head is removed whatever
                            // the result, and only result 0 copies the queued value into the
                            // config. For example, with a head of config 1 and value 7, a type 32,
                            // result 0 response for feature 2 sets the value to 7. A response for
                            // a different config leaves the head in place.
                            if (pdu.pduType == 32 && pendingUpdate != null && pendingUpdate.configId == configId) {
                                updateQueue.poll();
                                if (pdu.result == 0) {
                                    reportedConfig.value = pendingUpdate.value;
                                    Logger.info("DeviceProxy", "set device config response success configId " + configId + " configValue " + reportedConfig.value);
                                } else {
                                    Logger.error("DeviceProxy", "set device config response failed");
                                }
                            }
                            Logger.info("DeviceProxy", "report configId " + configId + " configValue " + reportedConfig.value);
                            // The config is reported through the callback for every response that
                            // maps to a known config, whether or not it answered a queued update.
                            handler.post(new CallbackRunnable(0, proxy, reportedConfig));
                        }
                        // Configs only count toward readiness before connected is set, and only if
                        // they are in the active set chosen by the version check.
                        if (!proxy.connected && proxy.activeConfigIds.contains(Integer.valueOf(configId))) {
                            fetchedConfigs.add(Integer.valueOf(configId));
                            Logger.debug("DeviceProxy", "fetched config size " + fetchedConfigs.size() + ", init config size " + proxy.activeConfigIds.size());
                        }
                    }
                    // Nothing in this task sets connected, so while it stays false, each later
                    // response that meets these sizes posts the ready state and the follow-up
                    // commands again.
                    if (!proxy.connected && fetchedInfos.size() == requiredInfos.size() && fetchedConfigs.size() == proxy.activeConfigIds.size()) {
                        Logger.info("DeviceProxy", "info collection completed. reportReadyState");
                        handler.post(new ReadyStateRunnable(proxy, 0));
                        DeviceInfo readyInfo = proxy.configStore;
                        List<ProfileInfo> readyProfiles = readyInfo.profiles;
                        String featureList;
                        if (readyProfiles != null && !readyProfiles.isEmpty()) {
                            // Each profile is logged as "<id,version,count,[ids]>", for example
                            // "<11,1.2,2,[5, 6]>".
                            StringBuilder featureBuilder = new StringBuilder();
                            for (ProfileInfo profile : readyInfo.profiles) {
                                featureBuilder.append("<");
                                featureBuilder.append(profile.id);
                                featureBuilder.append(",");
                                featureBuilder.append(profile.version);
                                featureBuilder.append(",");
                                featureBuilder.append(profile.supportedIds.length);
                                featureBuilder.append(",");
                                featureBuilder.append(Arrays.toString(profile.supportedIds));
                                featureBuilder.append(">");
                            }
                            featureList = featureBuilder.toString();
                        } else {
                            featureList = "";
                        }
                        Logger.logFormatted("DeviceProxy", "Device features list: %s ", featureList);
                        // The value of config 4 is logged as four flags from bits 0x80, 0x40, 0x20
                        // and 0x10, with 0 used when the config is missing. For example, 0xA0 logs
                        // true false true false.
                        DeviceConfig keyEventConfig = proxy.findConfig(4, false);
                        int keyEventFlags = keyEventConfig == null ? 0 : keyEventConfig.value;
                        Log.d("taglib", Logger.formatMessage("DeviceProxy", "Each key event adv config enabled state: %s %s %s %s", Boolean.valueOf((keyEventFlags & 128) == 128), Boolean.valueOf((keyEventFlags & 64) == 64), Boolean.valueOf((keyEventFlags & 32) == 32), Boolean.valueOf((keyEventFlags & 16) == 16)));
                        List<ProfileInfo> profileList = proxy.configStore.profiles;
                        boolean hasAccountKeyFeature = false;
                        if (profileList != null) {
                            // A profile with id 11 means the device offers feature 11, whose
                            // challenge and key responses are handled above. Only then is the
                            // challenge requested, with no payload.
                            Iterator<ProfileInfo> it = profileList.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                } else if (11 == it.next().id) {
                                    hasAccountKeyFeature = true;
                                    break;
                                }
                            }
                        }
                        if (hasAccountKeyFeature) {
                            proxy.sendCommand(new Pdu((byte) 11, (byte) 0, 128, 0, 0, 0, null));
                        } else {
                            Logger.error("DeviceProxy", "Get Account Key feature is not available");
                        }
                        // The current log is requested once readiness is reached, whether or not
                        // an account key was requested. Its answer is handled in the feature 8,
                        // sub-feature 1 branch.
                        proxy.sendCommand(new Pdu((byte) 8, (byte) 1, 128, 0, 0, 1, new byte[]{0}));
                        return;
                    }
                    return;
                }
                return;
            // Runs the command, and the finally block calls a() on the t_2 even if the command
            // throws, while the exception still propagates out of run().
            case 2:
                Runnable command = (Runnable) this.target;
                t_2 executor = (t_2) this.argument;
                try {
                    command.run();
                    return;
                } finally {
                    executor.a();
                }
            // Calls onFailure() directly, with no guard and no use of argument.
            case 3:
                FailureHandler failureHandler = (FailureHandler) this.target;
                failureHandler.onFailure();
                return;
            // Reads the worker's "lock", "areConstraintsUnmet" and "future" fields by name through
            // library.Internals. The check and the completion happen while holding that lock
            // object.
            case 4:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                V3.a_2 innerFuture = (V3.a_2) this.argument;
                synchronized ((Object) library.Internals.get(constraintTrackingWorker, "lock")) {
                    // With unmet constraints the future is set to the real value of a new b_2.
                    // Otherwise it is chained to innerFuture, so it completes when innerFuture
                    // does.
                    if (library.Internals.<Boolean>get(constraintTrackingWorker, "areConstraintsUnmet")) {
                        library.Internals.<androidx.work.impl.utils.futures.SettableFuture>get(constraintTrackingWorker, "future").set(new androidx.work.d_2.a_2.b_2().real);
                    } else {
                        library.Internals.<androidx.work.impl.utils.futures.SettableFuture>get(constraintTrackingWorker, "future").setFuture(innerFuture);
                    }
                }
                return;
            // Handles a J_2 given as target together with a BluetoothDevice. Field o is cleared
            // first, and if m is set nothing else happens.
            default:
                J_2 request = (J_2) this.target;
                BluetoothDevice bluetoothDevice = (BluetoothDevice) this.argument;
                request.o = null;
                if (request.m) {
                    return;
                }
                BleManagerHandler bleManagerHandler = (BleManagerHandler) request.a;
                // An I_2 gets e(device), while any other J_2 instead passes code 5 and the text
                // "Request timed out" to a() on the handler's o.
                if (request instanceof I_2) {
                    request.e(bluetoothDevice);
                } else {
                    bleManagerHandler.o.a(5, "Request timed out");
                }
                // Status -5 goes to b() on the handler's H if it is a J_2, then on M, which is
                // then cleared, and finally on this request itself.
                D_2 currentRequest = bleManagerHandler.H;
                if (currentRequest instanceof J_2) {
                    currentRequest.b(bluetoothDevice, -5);
                }
                J_2 awaitingRequest = bleManagerHandler.M;
                if (awaitingRequest != null) {
                    awaitingRequest.b(bluetoothDevice, -5);
                    bleManagerHandler.M = null;
                }
                request.b(bluetoothDevice, -5);
                D_2.a_2 connectType = D_2.a_2.CONNECT;
                D_2.a_2 requestType = request.d;
                // The request's d picks the last step. CONNECT clears G and calls M(), DISCONNECT
                // calls G(), and any other type calls U().
                if (requestType == connectType) {
                    bleManagerHandler.G = null;
                    bleManagerHandler.M();
                    return;
                } else if (requestType == D_2.a_2.DISCONNECT) {
                    bleManagerHandler.G();
                    return;
                } else {
                    D_2 activeRequest = bleManagerHandler.H;
                    boolean idle;
                    // U() receives true when H is null or H.m is set, and false otherwise.
                    if (activeRequest == null || activeRequest.m) {
                        idle = true;
                    } else {
                        idle = false;
                    }
                    bleManagerHandler.U(idle);
                    return;
                }
        }
    }
}
