/*
 * Carries device state callbacks between processes: info changes, connection state changes and a
 * ready signal. The Proxy packs each call's arguments into a parcel after the interface token and
 * sends it with a transaction code. On the other side, the Stub checks the token, unpacks the same
 * fields in the same order and dispatches to the abstract method. Nullable objects travel with a
 * leading presence int, while the plain ints and the boolean are written bare.
 */
package app.bluetooth.api;

import android.bluetooth.BluetoothDevice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder callback for device state. The codes are 1 for onDeviceInfoChanged, 2 for
 * onConnectionStateChanged and 3 for onReady. Stub and Proxy must keep them in step,
 * and a new method needs an unused code on both sides.
 */
public interface DeviceStateListener extends IInterface
{
  /**
   * On the wire the device comes first, followed by state, code and flag as three ints, with flag
   * sent as 1 or 0.
   */
  public abstract void onConnectionStateChanged(BluetoothDevice device, int state, int code, boolean flag)
    throws RemoteException;

  public abstract void onReady(BluetoothDevice device)
    throws RemoteException;

  public abstract void onDeviceInfoChanged(BluetoothDevice device, DeviceInfo deviceInfo)
    throws RemoteException;

  public static final class ParcelUtil
  {
    /**
     * Same layout as the config listener's helper: 1 followed by the object, or 0 for null.
     */
    public static void writeNullable(Parcel parcel, Parcelable parcelable)
    {
      if (parcelable != null)
      {
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
        return;
      }
      parcel.writeInt(0);
    }
  }

  public static abstract class Stub extends Binder
    implements DeviceStateListener
  {
    public Stub()
    {
      // attachInterface lets a local queryLocalInterface call return this object directly.
      attachInterface(this, "com.motorola.taglib.sdk.IDeviceStateListener");
    }

    public final IBinder asBinder()
    {
      return this;
    }

    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      // Calls in the user transaction range must carry the interface token
      if (code >= 1 && code <= 16777215)
      {
        data.enforceInterface("com.motorola.taglib.sdk.IDeviceStateListener");
      }
      switch (code)
      {
      // Interface descriptor query
      case 1598968902:
        reply.writeString("com.motorola.taglib.sdk.IDeviceStateListener");
        return true;
      case 1:
        // Device and info each carry their own presence int, so either can arrive as null
        // independently of the other.
        BluetoothDevice infoDevice = (data.readInt() != 0) ? 
          BluetoothDevice.CREATOR.createFromParcel(data) : null;
        DeviceInfo deviceInfo = (data.readInt() != 0) ? 
          DeviceInfo.CREATOR.createFromParcel(data) : null;
        onDeviceInfoChanged(infoDevice, deviceInfo);
        reply.writeNoException();
        return true;
      case 2:
        BluetoothDevice stateDevice = (data.readInt() != 0) ? 
          BluetoothDevice.CREATOR.createFromParcel(data) : null;
        // The read order is state, code, then flag, which is the order the Proxy writes them; the
        // flag becomes true for any nonzero int.
        int i = data.readInt();
        int j = data.readInt();
        int k = data.readInt();
        boolean bool = k != 0;
        onConnectionStateChanged(stateDevice, i, j, bool);
        reply.writeNoException();
        return true;
      case 3:
        BluetoothDevice disconnectedDevice = (data.readInt() != 0) ? 
          BluetoothDevice.CREATOR.createFromParcel(data) : null;
        onReady(disconnectedDevice);
        reply.writeNoException();
        return true;
      default:
        return super.onTransact(code, data, reply, flags);
      }
    }

    public static final class Proxy
      implements DeviceStateListener
    {
      /**
       * Must hold the remote Binder before any call is made.
       */
      public IBinder binder;

      public final IBinder asBinder()
      {
        return binder;
      }

      public final void onConnectionStateChanged(BluetoothDevice device, int state, int code, boolean flag)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.motorola.taglib.sdk.IDeviceStateListener");
          ParcelUtil.writeNullable(data,  device );
          data.writeInt(state);
          data.writeInt(code);
          // A boolean travels as an int; for example, true becomes 1, and the Stub turns any
          // nonzero value back into true.
          data.writeInt(flag ? 1 : 0);
          // Flag 0 makes the transaction wait for the reply, so the caller blocks until the remote
          // listener returns.
          binder.transact(2, data, reply, 0);
          reply.readException();
        }
        finally
        {
          // Recycled in finally, so the parcels return to the pool whether or not transact throws.
          reply.recycle();
          data.recycle();
        }
      }

      public final void onReady(BluetoothDevice device)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.motorola.taglib.sdk.IDeviceStateListener");
          ParcelUtil.writeNullable(data, device);
          binder.transact(3, data, reply, 0);
          // readException rethrows an exception written by the remote Stub; the Stub's
          // writeNoException lets the call complete normally.
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public final void onDeviceInfoChanged(BluetoothDevice device, DeviceInfo deviceInfo)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.motorola.taglib.sdk.IDeviceStateListener");
          ParcelUtil.writeNullable(data, device);
          // DeviceInfo writes its full field list after its presence int, in the order its own
          // writeToParcel defines.
          ParcelUtil.writeNullable(data, deviceInfo);
          binder.transact(1, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
