/*
 * Works out which firmware image a tag device should be offered, given its hardware version code.
 * The constructor first picks a folder: a code found in DEV_MAP_COMMON maps to an asset folder
 * under tag_ota, and any other code maps to the canonical path of a cached cloud firmware
 * directory. It then scans that source for the highest major.minor.patch version and stores it in
 * latestFwVersion and latestFwFile. If nothing newer is found, "0.0.0" and "" remain.
 * isNewerVersion is the comparison used in both branches.
 */
package com.motorola.tag.ota;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import app.bluetooth.build.AppUtils;

import java.io.IOException;
import java.util.Map;

import app.util.Logger;

public final class FirmwareLocator {
    // Hardware version code to firmware folder name.
    public static final Map<String, String> DEV_MAP_COMMON;
    public static final Map<String, String> DEV_MAP_V1;
    public static final Map<String, String> DEV_MAP_V2;
    public static final String TAG = FirmwareLocator.class.getSimpleName();
    public final Context context;
    public final String fwFolder;
    /**
     * Starts at 0.0.0, so any well-formed version with a nonzero part beats it during the scan.
     */
    public String currentVersion = "0.0.0";
    public String latestFwVersion = "0.0.0";
    public String latestFwFile = "";

    static {
        DEV_MAP_V1 = Map.of("0200", "pre-evt", "0201", "evt1", "0a0a", "evt1", "1000", "pre-evt", "1010", "evt1", "2000", "common", "3000", "pvt");
        DEV_MAP_V2 = Map.of("0200", "evt1", "0201", "evt1", "0a0a", "evt1", "1000", "pre-evt", "1010", "evt1", "0a14", "evt2", "1020", "evt2", "2000", "dvt", "3000", "pvt");
        DEV_MAP_COMMON = Map.of("1000", "pre-evt", "0200", "common", "0201", "common", "0a0a", "common", "1010", "common", "0a14", "common", "1020", "common", "2000", "common", "3000", "common", "4000", "common");
    }

    public FirmwareLocator(Context context, String hardwareVersion, String currentVersion, String versionCode) {
        this.context = context;
        new Gson();
        // Stays null when hardwareVersion is null; then no scan happens and the defaults remain.
        String folder = null;
        if (hardwareVersion != null) {
            if (DEV_MAP_COMMON.containsKey(hardwareVersion)) {
                String productVersion = DEV_MAP_COMMON.get(hardwareVersion);
                if (productVersion != null) {
                    // Example: hardware code 0a14 maps to common, giving tag_ota/common, while
                    // code 1000 gives tag_ota/pre-evt.
                    folder = "tag_ota/".concat(productVersion);
                    Logger.info(TAG, "getFwFolder hardwareVersion %s, fwFolder %s", hardwareVersion, folder);
                }
            } else {
                try {
                    // Codes missing from DEV_MAP_COMMON use the cached firmware directory. An
                    // IOException while resolving the canonical path is rethrown unchecked, so
                    // construction fails.
                    folder = OtaConstants.getCachedFirmwareDir(AppUtils.parseVersionCode(versionCode), context, hardwareVersion).getCanonicalPath();
                } catch (IOException ioException) {
                    throw new RuntimeException(ioException);
                }
                Logger.info(TAG, "getFwFolder hardwareVersion %s, fwFolder %s", hardwareVersion, folder);
            }
        } else {
            Logger.info(TAG, "getFwFolder hardwareVersion %s, fwFolder %s", hardwareVersion, folder);
        }
        this.fwFolder = folder;
        if (this.fwFolder != null) {
            try {
                // The folder is read as an asset path only when it contains tag_ota, which is true
                // of every folder built from DEV_MAP_COMMON.
                if (this.fwFolder.contains("tag_ota")) {
                    String[] fwFiles = context.getAssets().list(this.fwFolder);
                    if (fwFiles != null) {
                        for (String fileName : fwFiles) {
                            if (fileName.endsWith(".bin")) {
                                // The version is the text between the last V and the last dot.
                                // Example: fw_V1.2.3.bin gives 1.2.3. A name with no V starts at
                                // index 0, because lastIndexOf returns -1 and one is added to it.
                                String version = fileName.substring(fileName.lastIndexOf("V") + 1, fileName.lastIndexOf("."));
                                Object[] logArgs = {fileName, version};
                                Logger.info(TAG, "Asset fileName %s, version %s", logArgs);
                                // Comparing each file with the running best keeps the highest
                                // version whatever the listing order; on a tie, the first file
                                // listed is kept.
                                if (isNewerVersion(version, this.latestFwVersion)) {
                                    this.latestFwVersion = version;
                                    this.latestFwFile = fileName;
                                }
                            }
                        }
                    }
                    Log.i("taglib", Logger.format(TAG, "latestFwVersion %s, latestFwFile: %s", new Object[]{this.latestFwVersion, this.latestFwFile}));
                } else {
                    OtaConstants.CacheEntry cacheFile = OtaConstants.cachedFirmware(AppUtils.parseVersionCode(versionCode), context, hardwareVersion);
                    if (cacheFile == null) {
                        Logger.error(TAG, "Cloud cache file is null");
                    } else {
                        String cacheFileName = cacheFile.file.getName();
                        String cacheVersion = cacheFile.firmware.getVersion();
                        Object[] logArgs = {cacheFileName, cacheVersion};
                        Logger.info(TAG, "Cache fileName %s, version %s", logArgs);
                        if (isNewerVersion(cacheVersion, this.latestFwVersion)) {
                            this.latestFwVersion = cacheVersion;
                            this.latestFwFile = cacheFileName;
                        }
                        Log.i("taglib", Logger.format(TAG, "latestFwVersion %s, latestFwFile: %s", new Object[]{this.latestFwVersion, this.latestFwFile}));
                    }
                }
            } catch (IOException exception) {
                // An IOException from listing assets or from the cache lookup is only logged, and
                // the version and file found so far are kept.
                Logger.warn(TAG, "loadLatestFw failed");
            }
        }
        this.currentVersion = currentVersion;
    }

    // True when newVersion (major.minor.patch) is greater than currentVersion.
    public static boolean isNewerVersion(String newVersion, String currentVersion) {
        // Compares the parts numerically and stops at the first one that differs. Example: 1.10.0
        // against 1.9.5 has a major difference of 0 and a minor difference of 1, so the result is
        // true; 1.2.3 against 1.2.3 gives false. Input that does not split into exactly three
        // parts gives false. A part that is not an integer makes Integer.parseInt throw
        // NumberFormatException.
        String[] newVersionItems = newVersion.split("\\.");
        String[] currentVersionItems = currentVersion.split("\\.");
        if (newVersionItems.length != 3 || currentVersionItems.length != 3) {
            return false;
        }
        int diff = Integer.parseInt(newVersionItems[0]) - Integer.parseInt(currentVersionItems[0]);
        if (diff > 0) {
            return true;
        }
        if (diff != 0) {
            return false;
        }
        int diff2 = Integer.parseInt(newVersionItems[1]) - Integer.parseInt(currentVersionItems[1]);
        if (diff2 > 0) {
            return true;
        }
        // Reached only when the major and minor parts are equal; the result is true only when the
        // patch part is strictly greater.
        if (diff2 != 0 || Integer.parseInt(newVersionItems[2]) - Integer.parseInt(currentVersionItems[2]) <= 0) {
            return false;
        }
        return true;
    }
}
