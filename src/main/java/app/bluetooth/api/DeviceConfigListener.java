/*
 * Defines a two-method Binder callback that reports configuration changes for a Bluetooth device,
 * with a Stub to receive calls and a Proxy to send them. The Proxy writes the interface token,
 * then each argument with a presence int in front. It sends transaction code 1 for a single
 * updated config or 2 for a full list. The Stub checks the token, reads the arguments back in the
 * same order and calls the matching abstract method. Both sides must keep the codes and the
 * argument order in step, since nothing else in the parcel identifies a field.
 */
package app.bluetooth.api;

import android.bluetooth.BluetoothDevice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

public interface DeviceConfigListener extends IInterface
{
  public abstract void onConfigUpdated(BluetoothDevice device, DeviceConfig config)
    throws RemoteException;

  public abstract void onConfigsReceived(BluetoothDevice device, List<DeviceConfig> configs)
    throws RemoteException;

  public static final class ParcelUtil
  {
    /**
     * Writes 1 followed by the object, or just 0 for null, which matches the readInt() != 0 test
     * the Stub makes before calling a CREATOR.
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
    implements DeviceConfigListener
  {
    /**
     * Registers this object under the descriptor, so a local queryLocalInterface for it returns
     * the object itself instead of a proxy.
     */
    public Stub()
    {
      attachInterface(this, "com.motorola.taglib.sdk.IDeviceConfigListener");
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
        data.enforceInterface("com.motorola.taglib.sdk.IDeviceConfigListener");
      }
      switch (code)
      {
      // Interface descriptor query
      case 1598968902:
        reply.writeString("com.motorola.taglib.sdk.IDeviceConfigListener");
        return true;
      case 1:
        // Fields are read in the order the Proxy wrote them: the device flag and data first, then
        // the config flag and data.
        BluetoothDevice updatedDevice = (data.readInt() != 0) ? 
          BluetoothDevice.CREATOR.createFromParcel(data) : null;
        DeviceConfig config = (data.readInt() != 0) ? 
          DeviceConfig.CREATOR.createFromParcel(data) : null;
        onConfigUpdated(updatedDevice, config);
        reply.writeNoException();
        return true;
      case 2:
        BluetoothDevice device = (data.readInt() != 0) ? 
          BluetoothDevice.CREATOR.createFromParcel(data) : null;
        // createTypedArrayList reads a count and then a presence int per element, which is the
        // layout the Proxy builds with writeNullable; a count of -1 yields a null list.
        onConfigsReceived(device, data.createTypedArrayList(DeviceConfig.CREATOR));
        reply.writeNoException();
        return true;
      default:
        return super.onTransact(code, data, reply, flags);
      }
    }

    public static final class Proxy
      implements DeviceConfigListener
    {
      /**
       * Must be set to the remote Binder before any call, since every method transacts on it
       * directly.
       */
      public IBinder binder;

      public final IBinder asBinder()
      {
        return binder;
      }

      public final void onConfigUpdated(BluetoothDevice device, DeviceConfig config)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        // Both parcels are recycled in finally, so they return to the pool even when transact or
        // readException throws.
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.motorola.taglib.sdk.IDeviceConfigListener");
          ParcelUtil.writeNullable(data, device);
          ParcelUtil.writeNullable(data, config);
          binder.transact(1, data, reply, 0);
          // Flag 0 makes the call wait for the reply, and readException rethrows any exception the
          // remote Stub wrote into it.
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public final void onConfigsReceived(BluetoothDevice device, List<DeviceConfig> configs)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.motorola.taglib.sdk.IDeviceConfigListener");
          ParcelUtil.writeNullable(data, device);
          if (configs == null)
          {
            // -1 marks a null list, and the Stub's createTypedArrayList turns it back into null
            // rather than an empty list.
            data.writeInt(-1);
          }
          else
          {
            int size = configs.size();
            data.writeInt(size);
            // For example, two configs produce count 2, then for each entry a 1 followed by its
            // three ints.
            for (int j = 0; j < size; j++)
              ParcelUtil.writeNullable(data, (Parcelable)configs.get(j));
          }
          binder.transact(2, data, reply, 0);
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
