/*
 * Defines the binder contract for callbacks that report firmware-update state and progress for a
 * Bluetooth device to a listener that may sit in another process. OtaStateListenerProxy writes a
 * presence marker and the device, then the numeric arguments, and sends transaction code 1 or 2.
 * OtaStateListenerStub reads those values back in the same order and calls the abstract methods.
 * Both sides write or check the interface token first.
 */
package app.bluetooth.api;

import android.bluetooth.BluetoothDevice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOtaStateListener extends IInterface
{
  void onOtaStateChanged(BluetoothDevice p0, int p1) throws RemoteException;
  
  void onOtaProgress(BluetoothDevice p0, int p1, int p2, long p3) throws RemoteException;
  
  public static abstract class OtaStateListenerStub extends Binder implements IOtaStateListener
  {
    /* (non-Javadoc)
     * @see android.os.IInterface#asBinder()
     */
    @Override
    public final IBinder asBinder() {
        // The stub is the Binder itself, so it returns itself.
        return this;
    }

    /* (non-Javadoc)
     * @see android.os.Binder#onTransact(int, android.os.Parcel, android.os.Parcel, int)
     */
    @Override
    public final boolean onTransact(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The token is checked only for app-defined codes 1 to 0xFFFFFF; system codes above that
        // range carry none.
        if (transactionCode <= 0xFFFFFF && transactionCode >= 1) {
            data.enforceInterface("com.motorola.taglib.sdk.IOtaStateListener");
        }

        switch (transactionCode) {
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.motorola.taglib.sdk.IOtaStateListener");
                return true;

            case 1:
                // The 1/0 presence marker is decoded inline here, in the same format ParcelUtils
                // uses, so a null device from the proxy arrives as null.
                BluetoothDevice device = data.readInt() != 0 ? (BluetoothDevice) android.bluetooth.BluetoothDevice.CREATOR.createFromParcel(data) : null;
                onOtaStateChanged(device, data.readInt());
                reply.writeNoException();
                return true;

            case 2:
                BluetoothDevice device1 = null;
                if (data.readInt() != 0) {
                    device1 = (BluetoothDevice)android.bluetooth.BluetoothDevice.CREATOR.createFromParcel(data);
                }

                // These reads must follow the proxy's writes exactly: index, total, then the long
                // startPos. Reordering either side would shift every value.
                int index = data.readInt();
                int total = data.readInt();
                long startPos = data.readLong();
                onOtaProgress(device1, index, total, startPos);
                reply.writeNoException();
                return true;
        }
        // Codes 1 and 2 return inside the switch, so only other codes reach Binder.onTransact.
        return super.onTransact(transactionCode, data, reply, flags);
    }

    /**
     * The remote field must be set before any callback; each method calls this.remote.transact.
     */
    public static final class OtaStateListenerProxy implements IOtaStateListener {
        public IBinder remote;

        @Override
        public final void onOtaStateChanged(BluetoothDevice device, int state) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.motorola.taglib.sdk.IOtaStateListener");
                if (device != null) {
                    data.writeInt(1);
                    device.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                data.writeInt(state);
                // Flags 0 make a blocking two-way call. readException then rethrows any exception
                // the listener side reported, and finally recycles both Parcels either way.
                this.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public final void onOtaProgress(BluetoothDevice device, int index, int total, long startPos) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.motorola.taglib.sdk.IOtaStateListener");
                if (device != null) {
                    data.writeInt(1);
                    device.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                data.writeInt(index);
                data.writeInt(total);
                data.writeLong(startPos);
                this.remote.transact(2, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

                @Override
                public final IBinder asBinder()
                {
                        // Returns the listener's remote binder rather than this wrapper.
                        return this.remote;
                }
        }

    }
}
