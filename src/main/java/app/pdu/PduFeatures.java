/*
 * Supplies the lookup tables that map protocol feature ids, per-feature sub-feature ids and
 * configuration ids to readable names, plus parsers for tag usage log payloads. Pdu.toString picks
 * one nested subFeatureNames map by feature id and resolves it through getSubFeatureName;
 * getConfigName does the same for configuration ids. Each table is a static HashMap filled by a
 * double-brace initializer when its class loads and shared by all callers. The log parsers cut a
 * payload into fixed 17-byte records and decode each into a TagUsageLog.
 */
package app.pdu;

import app.bluetooth.api.TagUsageLog;
import app.util.ByteUtils;

import java.util.ArrayList;
import java.util.HashMap;

import static app.common.StringUtils.unknownWithValue;
import static app.util.Logger.debug;
import static app.util.Logger.warn;

public final class PduFeatures {
    /**
     * Keys are Byte, so a lookup must pass a byte or Byte; an int key would box to Integer and
     * never match.
     */
    public static final HashMap<Byte, String> featureNames = new HashMap<>() {{
        put((byte) 0, "COMMON_INFO");
        put((byte) 1, "MODE_CONTROL");
        put((byte) 2, "SOUND_CONTROL");
        put((byte) 3, "NOTIFY_ADV_CONTROL");
        put((byte) 4, "POWER_CONTROL");
        put((byte) 5, "RESET_CONTROL");
        put((byte) 6, "LOCK_CONTROL");
        put((byte) 7, "OTA_CONTROL");
        put((byte) 8, "LOG_CONTROL");
        put((byte) 9, "KEY_EVENT");
        put((byte) 10, "UWB_CONTROL");
        put((byte) 11, "GET_ACCOUNT_KEY");
    }};

    public static final class CommonFeature {
        public static final HashMap<Byte, String> subFeatureNames = new HashMap<>() {{
            put((byte) 0, "GetProfileVersion");
            put((byte) 1, "GetSupportFeatures");
            put((byte) 2, "GetSupportConfigurations");
            put((byte) 3, "GetDeviceName");
            put((byte) 4, "GetModelIdColor");
            put((byte) 5, "GetHardwareInfo");
            put((byte) 6, "GetBattery");
            put((byte) 7, "BatteryLevelChanged");
            put((byte) 8, "SetDeviceName");
            put((byte) 9, "GetConnectionState");
            put((byte) 10, "ListSupportInfoConfigs");
        }};
        /**
         * A single shared array of two 0xFF bytes; writes into it are seen by every other user.
         */
        public static final byte[] defaultPayload = new byte[]{(byte) 0xFF, (byte) 0xFF};
    }

    public static final class ModeFeature {
        public static final HashMap<Byte, String> subFeatureNames = new HashMap<>() {{
            put((byte) 0, "SetMode");
            put((byte) 1, "GetMode");
            put((byte) 2, "ModeChangedNotification");
        }};
    }

    public static final class VolumeFeature {
        public static final HashMap<Byte, String> subFeatureNames = new HashMap<>() {{
            put((byte) 0, "SetVolume");
            put((byte) 1, "GetVolume");
            put((byte) 2, "VolumeChangedNotification");
            put((byte) 3, "RingingDevice");
            put((byte) 4, "RingingStateChangedNotification");
            put((byte) 5, "ChangeRingtone");
            put((byte) 6, "GetRingtone");
            put((byte) 7, "PreviewRingtone");
            put((byte) 8, "PreviewRingtoneStateChangedNotification");
        }};
    }

    public static final class NotifyAdvFeature {
        public static final HashMap<Byte, String> subFeatureNames = new HashMap<>() {{
            put((byte) 0, "SetNotifyAdvControlFeatureState");
            put((byte) 1, "GetNotifyAdvControlFeatureState");
        }};
    }

    public static final class PowerFeature {
        public static final HashMap<Byte, String> subFeatureNames = new HashMap<>() {{
            put((byte) 0, "LowPowerNotification");
        }};
    }

    public static final class ResetFeature {
        public static final HashMap<Byte, String> subFeatureNames = new HashMap<>() {{
            put((byte) 0, "ResetControl");
        }};
    }

    public static final class LockFeature {
        public static final HashMap<Byte, String> subFeatureNames = new HashMap<>() {{
            put((byte) 0, "LockControl");
        }};
    }

    public static final class OtaFeature {
        public static final HashMap<Byte, String> subFeatureNames = new HashMap<>() {{
            put((byte) 0, "OtaControl");
        }};
    }

    public static final class LogFeature {
        public static final HashMap<Byte, String> subFeatureNames = new HashMap<>() {{
            put((byte) 0, "LogControl");
            put((byte) 1, "GetCurrentTagLog");
            put((byte) 2, "GetFullTagLog");
        }};

        /**
         * Accepts only a 15-byte record and returns null, after a warning, for any other length;
         * fields are read at fixed offsets with ByteUtils.subBytes(offset, payload, length) and
         * converted by ByteUtils.bytesToInt.
         */
        public static TagUsageLog parseTagUsageLog(int id, byte[] payload) {
            if (payload.length != 15) {
                warn("PduFeatures", "-- getTagUsageLogFromLogData payload length error");
                return null;
            }
            TagUsageLog tagUsageLog = new TagUsageLog();
            tagUsageLog.id = id;

            // Bytes 0 to 2 hold the time value, 3 to 5 the reboot reason, and 6 to 8 and 9 to 11
            // the two versions.
            byte[] timeData = ByteUtils.subBytes(0, payload, 3);
            tagUsageLog.millisecond = ByteUtils.bytesToInt(timeData);

            byte[] rebootReason = ByteUtils.subBytes(3, payload, 3);
            tagUsageLog.rebootReason = ByteUtils.bytesToInt(rebootReason);

            byte[] OtaUpgradeVersion = ByteUtils.subBytes(6, payload, 3);
            tagUsageLog.otaUpgradeVersion = ByteUtils.bytesToInt(OtaUpgradeVersion);
            byte[] CurrentVersion = ByteUtils.subBytes(9, payload, 3);
            tagUsageLog.currentVersion = ByteUtils.bytesToInt(CurrentVersion);

            // Byte 12 holds the last lock state and bytes 13 to 14 the current one, which together
            // use up all 15 bytes.
            byte[] LastLockState = ByteUtils.subBytes(12, payload, 1);
            tagUsageLog.lastLockState = ByteUtils.bytesToInt(LastLockState);
            byte[] CurrentLockState = ByteUtils.subBytes(13, payload, 2);
            tagUsageLog.currentLockState = ByteUtils.bytesToInt(CurrentLockState);

            return tagUsageLog;
        }

        /**
         * Walks logCount consecutive records of a 2-byte id followed by 15 bytes of data; records
         * that parseTagUsageLog rejects are dropped, so the list can be shorter than logCount, and
         * it is empty when logCount is zero or negative.
         */
        public static ArrayList<TagUsageLog> parseTagUsageLogs(int logCount, byte[] payload) {
            // 2 bytes -> log id
            // 15 bytes -> log data
            ArrayList<TagUsageLog> tagUsageLogs = new ArrayList< >();
            for (int i = 0; i < logCount; i++) {
                // Record i starts at i * 17, so record 2 has its id at bytes 34 to 35 and its data
                // at 36 to 50; the payload must hold at least logCount * 17 bytes.
                int startIndex = i * (2 + 15);
                // The id is read with ByteUtils.toInt over two bytes, apart from the 15-byte data
                // slice handed to the parser.
                int tagUsageLogId = ByteUtils.toInt(startIndex, payload, 2);
                byte[] tagUsageLogData = ByteUtils.subBytes(startIndex + 2, payload, 15);
                TagUsageLog tagUsageLog = parseTagUsageLog(tagUsageLogId, tagUsageLogData);
                if (tagUsageLog != null) {
                    debug("PduFeatures", "-- response tagUsageLog: " + tagUsageLog);
                    tagUsageLogs.add(tagUsageLog);
                }
            }
            return tagUsageLogs;
        }
    }

    public static final class KeyEventFeature {
        public static final HashMap<Byte, String> subFeatureNames = new HashMap<>() {{
            put((byte) 0, "KeyEventNotification");
        }};
    }

    public static final class UwbFeature {
        public static final HashMap<Byte, String> subFeatureNames = new HashMap<>() {{
            put((byte) 0, "SetUwbState");
            put((byte) 1, "GetUwbState");
            put((byte) 2, "UwbStateChangedNotification");
        }};
    }

    public static final class AccountKeyFeature {
        public static final HashMap<Byte, String> subFeatureNames = new HashMap<>() {{
            put((byte) 0, "SUB_ID_READ_RANDOM_NONCE");
            put((byte) 1, "SUB_ID_READ_ACCOUNT_KEY");
        }};
    }

    /**
     * Used by Pdu.toString for each feature it recognizes; an id missing from the given table is
     * reported through unknownWithValue with the raw id instead of a name.
     */
    public static String getSubFeatureName(HashMap<Byte, String> subFeatureNames, byte subFeatureId) {
        return (subFeatureNames.get(subFeatureId) != null) ? subFeatureNames.get(subFeatureId)
                : unknownWithValue(subFeatureId, "unknown sub feature ");
    }

    /**
     * Unlike the feature tables this map uses Integer keys, matching the int parameter of
     * getConfigName.
     */
    public static final HashMap<Integer, String> configNames = new HashMap<>() {{
        put(0, "MODE_STATE");
        put(1, "VOLUME_STATE");
        put(2, "RINGING_STATE");
        put(3, "CONNECTION_STATE");
        put(4, "NOTIFY_ADV_STATE");
        put(5, "POWER_STATE");
        put(6, "RESET_STATE");
        put(7, "LOCK_STATE");
        put(8, "OTA_STATE");
        put(9, "LOG_CONTROL");
        put(10, "KEY_EVENT_STATE");
        put(11, "UWB_STATE");
        put(12, "RINGTONE_STATE");
        put(13, "PREVIEW_RINGTONE_STATE");
    }};

    /**
     * Returns the table name when present; otherwise the raw number is passed to unknownWithValue
     * with the "unknown config id " prefix, so ids such as 14 and above still produce text.
     */
    public static String getConfigName(int configuration) {
        String configName = configNames.get(configuration);
        if (configName == null) {
            configName = unknownWithValue(configuration, "unknown config id ");
        }
        return configName;
    }
}
