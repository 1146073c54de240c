/*
 * Describes one profile a device supports, as a Parcelable that DeviceInfo carries in a typed
 * list. It holds an id, a name, a version and an int array of supported ids. Fields are written
 * and read in the order id, name, version, supportedIds.
 */
package app.bluetooth.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProfileInfo implements Parcelable {
    public static final Parcelable.Creator<ProfileInfo> CREATOR = new Parcelable.Creator() {
        public final Object createFromParcel(Parcel parcel) {
            return new ProfileInfo(parcel);
        }

        public final Object[] newArray(final int n) {
            return new ProfileInfo[n];
        }
    };
    public final int id;
    public final String name;
    public final int[] supportedIds;
    public final int version;

    /**
     * The parameter order puts version before supportedIds, matching the parcel order rather than
     * the field declaration order.
     */
    public ProfileInfo(final int id, final String name, final int version, final int[] supportedIds) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.supportedIds = supportedIds;
    }

    public ProfileInfo(final Parcel parcel) {
        this.id = parcel.readInt();
        this.name = parcel.readString();
        this.version = parcel.readInt();
        // createIntArray returns null when writeIntArray was given null, so a missing array stays
        // null.
        this.supportedIds = parcel.createIntArray();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeInt(this.version);
        parcel.writeIntArray(this.supportedIds);
    }
}
