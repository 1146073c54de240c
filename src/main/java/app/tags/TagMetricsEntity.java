/*
 * Value object that joins one tag's descriptive fields with its usage counters in one row;
 * TagsDao.getAllTagsWithMetrics returns a list of these. Eleven of its fields share names with
 * TagsEntity fields, and the other six share names with the TagMetrics counters, all final here.
 * The constructor passes every String argument to F6.k_2.f with its name. equals, hashCode and
 * toString each cover all seventeen fields.
 */
package app.tags;

/**
 * Carries tag fields and the metrics counters together. cydaVex is an int here but a boolean in
 * TagsEntity, and isMotoTag and ringVolumeLevel are not carried at all.
 */
public final class TagMetricsEntity {

    public final String address;

    public final String modelId;

    public final String firmwareVersion;

    public final String colourCode;

    public final String serialNo;

    /**
     * Not to be confused with cydaVexCount: the two are separate fields, and each takes part in
     * equals and hashCode on its own.
     */
    public final int cydaVex;

    public final int lastBatteryLevel;

    /**
     * A long, unlike the int lastBatteryLevel; hashCode feeds it through D.p_2.d rather than
     * E.g_2.e.
     */
    public final long lastBatteryUpdateTime;

    /**
     * The six counters from here to singlePressNotificationCount have the same names and order as
     * the TagMetrics fields, but are final here.
     */
    public final int connectionCount;

    public final int playSoundCount;

    public final int fmdLaunchCount;

    public final int cydaVexCount;

    public final int cameraButtonCount;

    public final int singlePressNotificationCount;

    /**
     * cameraFeature, phoneRingtone and tagRingtone come after the counters, so positional
     * arguments cannot be copied straight across from a TagsEntity constructor call.
     */
    public final boolean cameraFeature;

    public final String phoneRingtone;

    public final int tagRingtone;

    /**
     * The argument order equals the field order, and all seventeen values are stored as given,
     * with no defaults and no range checks.
     */
    public TagMetricsEntity(String address, String modelId, String firmwareVersion, String colourCode,
                            String serialNo, int cydaVex, int lastBatteryLevel, long lastBatteryUpdateTime,
                            int connectionCount, int playSoundCount, int fmdLaunchCount, int cydaVexCount,
                            int cameraButtonCount, int singlePressNotificationCount, boolean cameraFeature,
                            String phoneRingtone, int tagRingtone) {
        // Only the six String arguments go to F6.k_2.f, each labelled with its own name; the ints,
        // the long and the boolean are stored without it.
        F6.k_2.f(address, "address");
        F6.k_2.f(modelId, "modelId");
        F6.k_2.f(firmwareVersion, "firmwareVersion");
        F6.k_2.f(colourCode, "colourCode");
        F6.k_2.f(serialNo, "serialNo");
        F6.k_2.f(phoneRingtone, "phoneRingtone");
        this.address = address;
        this.modelId = modelId;
        this.firmwareVersion = firmwareVersion;
        this.colourCode = colourCode;
        this.serialNo = serialNo;
        this.cydaVex = cydaVex;
        this.lastBatteryLevel = lastBatteryLevel;
        this.lastBatteryUpdateTime = lastBatteryUpdateTime;
        this.connectionCount = connectionCount;
        this.playSoundCount = playSoundCount;
        this.fmdLaunchCount = fmdLaunchCount;
        this.cydaVexCount = cydaVexCount;
        this.cameraButtonCount = cameraButtonCount;
        this.singlePressNotificationCount = singlePressNotificationCount;
        this.cameraFeature = cameraFeature;
        this.phoneRingtone = phoneRingtone;
        this.tagRingtone = tagRingtone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagMetricsEntity)) {
            return false;
        }
        TagMetricsEntity other = (TagMetricsEntity) obj;
        // Strings are compared through F6.k_2.a and primitives with ==. All seventeen fields must
        // agree, checked in field order, and the chain stops at the first mismatch.
        return F6.k_2.a(this.address, other.address) && F6.k_2.a(this.modelId, other.modelId) && F6.k_2.a(this.firmwareVersion, other.firmwareVersion) && F6.k_2.a(this.colourCode, other.colourCode) && F6.k_2.a(this.serialNo, other.serialNo) && this.cydaVex == other.cydaVex && this.lastBatteryLevel == other.lastBatteryLevel && this.lastBatteryUpdateTime == other.lastBatteryUpdateTime && this.connectionCount == other.connectionCount && this.playSoundCount == other.playSoundCount && this.fmdLaunchCount == other.fmdLaunchCount && this.cydaVexCount == other.cydaVexCount && this.cameraButtonCount == other.cameraButtonCount && this.singlePressNotificationCount == other.singlePressNotificationCount && this.cameraFeature == other.cameraFeature && F6.k_2.a(this.phoneRingtone, other.phoneRingtone) && this.tagRingtone == other.tagRingtone;
    }

    @Override
    public final int hashCode() {
        // Built inside out from address.hashCode() * 31, folding each later field in order with 31
        // at each level. Strings go through E.n_2.a, ints through E.g_2.e, the long through
        // D.p_2.d and the boolean through C2.a_2.a, and tagRingtone is added last through
        // Integer.hashCode.
        return Integer.hashCode(this.tagRingtone) + E.n_2.a(C2.a_2.a(E.g_2.e(this.singlePressNotificationCount, E.g_2.e(this.cameraButtonCount, E.g_2.e(this.cydaVexCount, E.g_2.e(this.fmdLaunchCount, E.g_2.e(this.playSoundCount, E.g_2.e(this.connectionCount, D.p_2.d(E.g_2.e(this.lastBatteryLevel, E.g_2.e(this.cydaVex, E.n_2.a(E.n_2.a(E.n_2.a(E.n_2.a(this.address.hashCode() * 31, 31, this.modelId), 31, this.firmwareVersion), 31, this.colourCode), 31, this.serialNo), 31), 31), 31, this.lastBatteryUpdateTime), 31), 31), 31), 31), 31), 31), 31, this.cameraFeature), 31, this.phoneRingtone);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order as name=value after the TagMetricsEntity( prefix;
        // tagRingtone and the closing parenthesis go through E.g_2.g.
        StringBuilder sb = new StringBuilder("TagMetricsEntity(address=");
        sb.append(this.address);
        sb.append(", modelId=");
        sb.append(this.modelId);
        sb.append(", firmwareVersion=");
        sb.append(this.firmwareVersion);
        sb.append(", colourCode=");
        sb.append(this.colourCode);
        sb.append(", serialNo=");
        sb.append(this.serialNo);
        sb.append(", cydaVex=");
        sb.append(this.cydaVex);
        sb.append(", lastBatteryLevel=");
        sb.append(this.lastBatteryLevel);
        sb.append(", lastBatteryUpdateTime=");
        sb.append(this.lastBatteryUpdateTime);
        sb.append(", connectionCount=");
        sb.append(this.connectionCount);
        sb.append(", playSoundCount=");
        sb.append(this.playSoundCount);
        sb.append(", fmdLaunchCount=");
        sb.append(this.fmdLaunchCount);
        sb.append(", cydaVexCount=");
        sb.append(this.cydaVexCount);
        sb.append(", cameraButtonCount=");
        sb.append(this.cameraButtonCount);
        sb.append(", singlePressNotificationCount=");
        sb.append(this.singlePressNotificationCount);
        sb.append(", cameraFeature=");
        sb.append(this.cameraFeature);
        sb.append(", phoneRingtone=");
        sb.append(this.phoneRingtone);
        sb.append(", tagRingtone=");
        return E.g_2.g(sb, this.tagRingtone, ")");
    }
}
