/*
 * Carries one device configuration entry across Binder as a Parcelable: an id, a support int and a
 * value that can be changed. writeToParcel and the Parcel constructor use the same three-int
 * order: configId, then support, then value. CREATOR rebuilds entries through that constructor, so
 * lists of them can travel inside DeviceInfo and in the config listener calls.
 */
package app.bluetooth.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.pdu.PduFeatures;

public final class DeviceConfig implements Parcelable {
    
    /**
     * Used by createTypedArrayList on the receiving side to rebuild each entry; newArray only
     * sizes the array.
     */
    public static final Parcelable.Creator<DeviceConfig> CREATOR = new Parcelable.Creator() {
        public final Object createFromParcel(Parcel parcel) {
            return new DeviceConfig(parcel);
        }
        
        public final Object[] newArray(int n) {
            return new DeviceConfig[n];
        }
    };
    public final int configId;
    public final int support;
    /**
     * Not final, unlike the other two fields, so a received entry can be changed in place.
     */
    public int value;

    public DeviceConfig(final int configId, final int support, final int value) {
        this.configId = configId;
        this.support = support;
        this.value = value;
    }

    /**
     * Must read the ints in the order writeToParcel writes them; a mismatch would swap field
     * values without any error.
     */
    public DeviceConfig(final Parcel parcel) {
        this.configId = parcel.readInt();
        this.support = parcel.readInt();
        this.value = parcel.readInt();
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "{configId=" + PduFeatures.getConfigName(this.configId) + ", support=" + this.support + ", value=" + this.value + '}';
    }

    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeInt(this.configId);
        parcel.writeInt(this.support);
        parcel.writeInt(this.value);
    }
}
