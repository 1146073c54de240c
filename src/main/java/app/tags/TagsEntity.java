/*
 * Immutable record of one tag's stored details and settings, keyed by address, with equals,
 * hashCode and toString over all thirteen fields. A second constructor fills chosen arguments with
 * defaults picked by bits of an int mask. Those defaults match the column defaults that the
 * tags_table migrations add, so migrated rows and defaulted objects hold the same values for those
 * fields.
 */
package app.tags;

import volume.VolumePriority;

public final class TagsEntity {

    public final String address;

    public final String modelId;

    public final String firmwareVersion;

    public final String colourCode;

    public final String serialNo;

    /**
     * A boolean here, while TagMetricsEntity holds cydaVex as an int.
     */
    public final boolean cydaVex;

    /**
     * The masked constructor never replaces this with a default; it always takes the value as
     * passed.
     */
    public final boolean isMotoTag;

    public final int lastBatteryLevel;

    public final long lastBatteryUpdateTime;

    /**
     * This is the only reference field that hashCode does not pass through E.n_2.a; its own
     * hashCode() is called directly, so it must not be null.
     */
    public final VolumePriority ringVolumeLevel;

    public final boolean cameraFeature;

    public final String phoneRingtone;

    public final int tagRingtone;

    /**
     * Every argument is stored as given; before that, the six String arguments and ringVolumeLevel
     * are each passed to F6.k_2.f with their names.
     */
    public TagsEntity(String address, String modelId, String firmwareVersion, String colourCode, String serialNo, boolean cydaVex, boolean isMotoTag, int lastBatteryLevel, long lastBatteryUpdateTime, VolumePriority ringVolumeLevel, boolean cameraFeature, String phoneRingtone, int tagRingtone) {
        F6.k_2.f(address, "address");
        F6.k_2.f(modelId, "modelId");
        F6.k_2.f(firmwareVersion, "firmwareVersion");
        F6.k_2.f(colourCode, "colourCode");
        F6.k_2.f(serialNo, "serialNo");
        F6.k_2.f(ringVolumeLevel, "ringVolumeLevel");
        F6.k_2.f(phoneRingtone, "phoneRingtone");
        this.address = address;
        this.modelId = modelId;
        this.firmwareVersion = firmwareVersion;
        this.colourCode = colourCode;
        this.serialNo = serialNo;
        this.cydaVex = cydaVex;
        this.isMotoTag = isMotoTag;
        this.lastBatteryLevel = lastBatteryLevel;
        this.lastBatteryUpdateTime = lastBatteryUpdateTime;
        this.ringVolumeLevel = ringVolumeLevel;
        this.cameraFeature = cameraFeature;
        this.phoneRingtone = phoneRingtone;
        this.tagRingtone = tagRingtone;
    }

    // Substitutes defaults for the arguments flagged in mask; tagRingtone is always 0.
    public TagsEntity(String address, String modelId, String firmwareVersion, String colourCode, String serialNo, boolean cydaVex, boolean isMotoTag, int lastBatteryLevel, long lastBatteryUpdateTime, VolumePriority volumePriority, boolean cameraFeature, String phoneRingtone, int mask, int marker) {
        // Bit 128 selects lastBatteryLevel 0, 256 selects lastBatteryUpdateTime 0L, 512 selects
        // VolumePriority.MEDIUM, 1024 selects cameraFeature false and 2048 selects phoneRingtone
        // "DEFAULT". Lower bits change nothing, and the first seven arguments always pass through.
        // For example, mask 2560 = 2048 + 512 keeps the battery values as passed but sets
        // ringVolumeLevel to MEDIUM and phoneRingtone to "DEFAULT".
        this(address, modelId, firmwareVersion, colourCode, serialNo, cydaVex, isMotoTag, (mask & 128) != 0 ? 0 : lastBatteryLevel, (mask & 256) != 0 ? 0L : lastBatteryUpdateTime, (mask & 512) != 0 ? VolumePriority.MEDIUM : volumePriority, (mask & 1024) != 0 ? false : cameraFeature, (mask & 2048) != 0 ? "DEFAULT" : phoneRingtone, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagsEntity)) {
            return false;
        }
        TagsEntity other = (TagsEntity) obj;
        // ringVolumeLevel is compared by reference with ==, while the Strings go through F6.k_2.a;
        // all thirteen fields must agree.
        return F6.k_2.a(this.address, other.address) && F6.k_2.a(this.modelId, other.modelId) && F6.k_2.a(this.firmwareVersion, other.firmwareVersion) && F6.k_2.a(this.colourCode, other.colourCode) && F6.k_2.a(this.serialNo, other.serialNo) && this.cydaVex == other.cydaVex && this.isMotoTag == other.isMotoTag && this.lastBatteryLevel == other.lastBatteryLevel && this.lastBatteryUpdateTime == other.lastBatteryUpdateTime && this.ringVolumeLevel == other.ringVolumeLevel && this.cameraFeature == other.cameraFeature && F6.k_2.a(this.phoneRingtone, other.phoneRingtone) && this.tagRingtone == other.tagRingtone;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order from address.hashCode() * 31, with 31 at each
        // level, booleans through C2.a_2.a and lastBatteryUpdateTime through D.p_2.d. The hash of
        // ringVolumeLevel is then added and the sum multiplied by 31 before cameraFeature is
        // folded in, and tagRingtone is added last.
        return Integer.hashCode(this.tagRingtone) + E.n_2.a(C2.a_2.a((this.ringVolumeLevel.hashCode() + D.p_2.d(E.g_2.e(this.lastBatteryLevel, C2.a_2.a(C2.a_2.a(E.n_2.a(E.n_2.a(E.n_2.a(E.n_2.a(this.address.hashCode() * 31, 31, this.modelId), 31, this.firmwareVersion), 31, this.colourCode), 31, this.serialNo), 31, this.cydaVex), 31, this.isMotoTag), 31), 31, this.lastBatteryUpdateTime)) * 31, 31, this.cameraFeature), 31, this.phoneRingtone);
    }

    @Override
    public final String toString() {
        // Prints all thirteen fields in declaration order after the TagsEntity( prefix, ending
        // with tagRingtone through E.g_2.g.
        StringBuilder sb = new StringBuilder("TagsEntity(address=");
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
        sb.append(", isMotoTag=");
        sb.append(this.isMotoTag);
        sb.append(", lastBatteryLevel=");
        sb.append(this.lastBatteryLevel);
        sb.append(", lastBatteryUpdateTime=");
        sb.append(this.lastBatteryUpdateTime);
        sb.append(", ringVolumeLevel=");
        sb.append(this.ringVolumeLevel);
        sb.append(", cameraFeature=");
        sb.append(this.cameraFeature);
        sb.append(", phoneRingtone=");
        sb.append(this.phoneRingtone);
        sb.append(", tagRingtone=");
        return E.g_2.g(sb, this.tagRingtone, ")");
    }
}
