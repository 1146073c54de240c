/*
 * Bundles what is known about one device into a Parcelable sent through the state listener. That
 * covers identity, profiles, configs, usage logs, version strings, battery, connection state and
 * raw bytes. writeToParcel and the Parcel constructor walk the fields in one fixed order that
 * differs from the declaration order, and each nested list is rebuilt through its own CREATOR.
 */
package app.bluetooth.api;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class DeviceInfo implements Parcelable
{
  public static final Parcelable.Creator<DeviceInfo> CREATOR = new Parcelable.Creator()
  {
    public final Object createFromParcel(Parcel parcel)
    {
      return new DeviceInfo(parcel);
    }

        public final Object[] newArray(int n) {
            return new DeviceInfo[n];
        }
  };
    /**
     * The only final field; every other field may be filled in after construction.
     */
    public final BluetoothDevice device;
   public int status;
    public List<ProfileInfo> profiles;
    public List<DeviceConfig> configs;
    public List<TagUsageLog> features;

    public String profileVersion;
    public String firmwareVersion;
    public String serialNumber;
    public String hardwareVersion;
    public String color;
    public byte rawData[];
    public  String modelId;
    public  String deviceName;
    public int connectionState;
    public int batteryValue;

    /**
     * Leaves all other fields at their defaults: lists, strings and the byte array are null, and
     * the ints are 0.
     */
    public DeviceInfo(BluetoothDevice device) {
        this.device = device;
    }

    public DeviceInfo(Parcel parcel) {
        // readParcelable needs a class loader to find BluetoothDevice; this read pairs with
        // writeParcelable in writeToParcel.
        this.device = ((BluetoothDevice) parcel.readParcelable(BluetoothDevice.class.getClassLoader()));
        this.profileVersion = parcel.readString();
        // createTypedArrayList returns null when a null list was written, so null lists survive
        // the round trip.
        this.profiles = parcel.createTypedArrayList(ProfileInfo.CREATOR);
        this.configs = parcel.createTypedArrayList(DeviceConfig.CREATOR);
        this.features = parcel.createTypedArrayList(TagUsageLog.CREATOR);
        this.status = parcel.readInt();
        this.deviceName = parcel.readString();
        this.modelId = parcel.readString();
        this.color = parcel.readString();
        this.serialNumber = parcel.readString();
        this.firmwareVersion = parcel.readString();
        this.hardwareVersion = parcel.readString();
        this.batteryValue = parcel.readInt();
        this.connectionState = parcel.readInt();
        this.rawData = parcel.createByteArray();
    }

  public final int describeContents()
  {
    return 0;
  }

  public final String toString()
  {
    // The lists, status and rawData are left out of this text.
    return "DeviceInfo { device:" + this.device + " profileVer:" + this.profileVersion + " deviceName:" + this.deviceName + 
      " modelId:" + this.modelId + " color:" + this.color + " serialNumber:" + this.serialNumber + " firmwareVersion:" + 
      this.firmwareVersion + " hardwareVersion:" + this.hardwareVersion + " batteryValue:" + this.batteryValue + 
      " connectionState:" + this.connectionState + "}";
  }

  /**
   * Any new field must be added here and in the Parcel constructor at the same position, or every
   * later field is read from the wrong bytes.
   */
  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeParcelable(this.device, flags);
    parcel.writeString(this.profileVersion);
    parcel.writeTypedList(this.profiles);
    parcel.writeTypedList(this.configs);
    parcel.writeTypedList(this.features);
    parcel.writeInt(this.status);
    parcel.writeString(this.deviceName);
    parcel.writeString(this.modelId);
    parcel.writeString(this.color);
    parcel.writeString(this.serialNumber);
    parcel.writeString(this.firmwareVersion);
    parcel.writeString(this.hardwareVersion);
    parcel.writeInt(this.batteryValue);
    parcel.writeInt(this.connectionState);
    parcel.writeByteArray(this.rawData);
  }
}
