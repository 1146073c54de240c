// Stand-in: com.motorola.otalib.cdsservice.requestdataobjects.CheckRequest is the update-check request of the bundled OTA library
// (not served), as app/update/util/UpdateHelper reads and writes it as JSON.
package com.motorola.otalib.cdsservice.requestdataobjects;

import org.json.JSONObject;

public final class CheckRequest {
    private final String id;
    private final long contentTimestamp;
    private final JSONObject deviceInfo;
    private final JSONObject extraInfo;
    private final JSONObject identityInfo;
    private final String triggeredBy;
    private final String idType;

    public CheckRequest(String id, long contentTimestamp, JSONObject deviceInfo, JSONObject extraInfo, JSONObject identityInfo,
            String triggeredBy, String idType) {
        this.id = id;
        this.contentTimestamp = contentTimestamp;
        this.deviceInfo = deviceInfo;
        this.extraInfo = extraInfo;
        this.identityInfo = identityInfo;
        this.triggeredBy = triggeredBy;
        this.idType = idType;
    }

    public String getId() {
        return id;
    }

    public long getContentTimestamp() {
        return contentTimestamp;
    }

    public JSONObject getDeviceInfo() {
        return deviceInfo;
    }

    public JSONObject getExtraInfo() {
        return extraInfo;
    }

    public JSONObject getIdentityInfo() {
        return identityInfo;
    }

    public String getTriggerdBy() {
        return triggeredBy;
    }

    public String getIdType() {
        return idType;
    }
}
