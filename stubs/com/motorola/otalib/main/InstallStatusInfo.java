// Stand-in: com.motorola.otalib.main.InstallStatusInfo is the vendor OTA library's status record (the maker's, not served),
// passed as JSON both ways between the library and the app.
package com.motorola.otalib.main;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import install.InstallState;

public class InstallStatusInfo {
    public int sourceVersion;
    public int targetVersion;
    public String accSerialNumber;
    public int progress;
    public String statusMessage;
    public int statusCode;
    public InstallState state;

    /** Null for text that is not an InstallStatusInfo. */
    public static InstallStatusInfo fromJsonString(String json) {
        try {
            return new Gson().fromJson(json, InstallStatusInfo.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
