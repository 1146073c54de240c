/*
 * Holds seven int fields and copies them to and from a Parcel. createFromParcel reads them in
 * exactly the order writeToParcel writes them, so adding, removing or reordering a field means
 * changing both methods together; otherwise every later value shifts into the wrong field.
 */
package app.bluetooth.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One usage-log record read from the tag (PduFeatures.LogFeature), sent across Binder inside
 * DeviceInfo. The parcel holds the seven ints in field order.
 */
public final class TagUsageLog implements Parcelable {
    public static final Parcelable.Creator<TagUsageLog> CREATOR = new Parcelable.Creator<TagUsageLog>() {
        public TagUsageLog createFromParcel(Parcel parcel) {
            // Reading assigns by position only: the second int in the parcel always becomes
            // millisecond, whatever the writer meant by it.
            TagUsageLog log = new TagUsageLog();
            log.id = parcel.readInt();
            log.millisecond = parcel.readInt();
            log.rebootReason = parcel.readInt();
            log.otaUpgradeVersion = parcel.readInt();
            log.currentVersion = parcel.readInt();
            log.lastLockState = parcel.readInt();
            log.currentLockState = parcel.readInt();
            return log;
        }

        // Returns an array of n nulls, which the caller fills.
        public TagUsageLog[] newArray(int n) {
            return new TagUsageLog[n];
        }
    };
    public int id;
    public int millisecond;
    public int rebootReason;
    public int otaUpgradeVersion;
    public int currentVersion;
    public int lastLockState;
    public int currentLockState;

    /**
     * 0: the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeInt(millisecond);
        parcel.writeInt(rebootReason);
        parcel.writeInt(otaUpgradeVersion);
        parcel.writeInt(currentVersion);
        parcel.writeInt(lastLockState);
        parcel.writeInt(currentLockState);
    }

    @Override
    public String toString() {
        return "TagUsageLog { id:" + id + " millisecond:" + millisecond + " rebootReason:" + rebootReason
                + " otaUpgradeVersion:" + otaUpgradeVersion + " currentVersion:" + currentVersion
                + " lastLockState:" + lastLockState + " currentLockState:" + currentLockState + "}";
    }
}
