package app.devices.ui

import android.os.Parcel
import android.os.Parcelable
import app.bluetooth.ConnectionState

/**
 * One tag row of the device list. The detail activity gets it as its "extra", and its screens and
 * the firmware screen read it from there. Two rows are the same tag when their addresses match, so
 * a tag seen again is merged into the listed row instead of being added twice.
 */
class TagDeviceState @JvmOverloads constructor(
    @JvmField val address: String,
    // The serial number; OTA trackers are keyed by it.
    @JvmField val serial: String,
    @JvmField val name: String = "",
    // The colour code the tag reports, e.g. "00"; it picks the row's icon.
    @JvmField val color: String = "",
    @JvmField val connectionState: ConnectionState = ConnectionState.DISCONNECTED,
    @JvmField var isNearby: Boolean = false,
    @JvmField val lastBattVal: Int = 0,
    @JvmField val lastBattUpdt: Long = 0L,
    // Whether a button press on this tag rings the phone.
    @JvmField var ringing: Boolean = false,
) : Parcelable {

    override fun equals(other: Any?): Boolean = other is TagDeviceState && other.address == address

    override fun hashCode(): Int = address.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(serial)
        parcel.writeString(name)
        parcel.writeString(color)
        parcel.writeString(connectionState.name)
        parcel.writeInt(if (isNearby) 1 else 0)
        parcel.writeInt(lastBattVal)
        parcel.writeLong(lastBattUpdt)
        parcel.writeInt(if (ringing) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TagDeviceState> {
            override fun createFromParcel(parcel: Parcel) = TagDeviceState(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ConnectionState.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<TagDeviceState>(size)
        }
    }
}
