/*
 * Defines the binder contract for driving a Bluetooth device service from another process:
 * pairing, connection, device info, reading and writing config, firmware upgrade, and adding or
 * removing state, config and OTA listeners. MotoDeviceProxy runs on the caller's side. It packs
 * each call's arguments into a Parcel, sends them under a numeric transaction code and unpacks the
 * reply. MotoDeviceStub runs in the service. It reads the same arguments in the same order for
 * that code and calls the matching abstract method. ParcelUtils is shared by both sides; it puts a
 * 1/0 presence marker before each Parcelable so null arguments and results survive the trip. Every
 * proxy call writes the interface token first, and the stub checks it before dispatching.
 */
package app.bluetooth.api;

import android.bluetooth.BluetoothDevice;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.pdu.Pdu;
import app.pdu.PduFeatures;
import app.util.ByteUtils;
import app.util.Logger;
import com.motorola.taglib.server.MotoDeviceService;
import device.proxy.DeviceProxy;

/**
 * The stub maps transaction codes 1 to 16 onto these methods in declaration order, with code 7
 * slotted between getDeviceInfo and registerStateListener and handled by the stub itself. A method
 * that returns int passes that int back to the caller unchanged.
 */
public interface IMotoDeviceService extends IInterface
{
  int pair(BluetoothDevice p0) throws RemoteException;
  
  int unpair(BluetoothDevice p0) throws RemoteException;
  
  int connect(BluetoothDevice p0) throws RemoteException;
  
  int disconnect(BluetoothDevice p0) throws RemoteException;
  
  int getConnectState(BluetoothDevice p0) throws RemoteException;
  
  DeviceInfo getDeviceInfo(BluetoothDevice p0) throws RemoteException;
  
  int registerStateListener(BluetoothDevice p0, DeviceStateListener p1) throws RemoteException;
  
  int unregisterStateListener(BluetoothDevice p0, DeviceStateListener p1) throws RemoteException;
  
  DeviceConfig getStatus(BluetoothDevice p0, int p1) throws RemoteException;
  
  /**
   * The two ints travel in declaration order, first p1 and then p2, and the stub reads them back
   * in that same order.
   */
  int setConfig(BluetoothDevice p0, int p1, int p2) throws RemoteException;
  
  int registerConfigListener(BluetoothDevice p0, DeviceConfigListener p1) throws RemoteException;
  
  int unregisterConfigListener(BluetoothDevice p0, DeviceConfigListener p1) throws RemoteException;
  
  /**
   * Unlike every other method here, the device comes last. The proxy writes the string, then the
   * Uri, then the device, and case 14 must read them in exactly that order.
   */
  int upgradeFirmware(String p0, Uri p1, BluetoothDevice p2) throws RemoteException;
  
  int unregisterOtaListener(BluetoothDevice p0, IOtaStateListener p1) throws RemoteException;
  
  int registerOtaListener(BluetoothDevice p0, IOtaStateListener p1) throws RemoteException;
  
  /**
   * Server-side base class. A service subclasses it, implements the interface methods, and the
   * binder framework delivers each incoming call to onTransact on a binder thread.
   */
  public static abstract class MotoDeviceStub extends Binder implements IMotoDeviceService
  {
    /**
     * Used both as the writeToParcel flags and as the transact flags. For transact, 0 means a
     * two-way call: the caller blocks until the reply Parcel is filled.
     */
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 0xFFFFFF are the range for app-defined calls. System codes such as
        // INTERFACE_TRANSACTION lie above it and carry no token, so the check is skipped for them.
        // For every method code, enforceInterface throws if the caller's token does not match,
        // before any argument is read.
        if (code <= 0xFFFFFF && code >= 1) {
            data.enforceInterface("com.motorola.taglib.sdk.IMotoDeviceService");
        }

        int result;
        BluetoothDevice device;
        IBinder binder;
        IInterface localInterface;
        // These start as null so that, when the caller sends a null binder, the register or
        // unregister method receives a null listener instead of a wrapper.
        DeviceStateListener stateListener = null;
        DeviceConfigListener configListener = null;
        IOtaStateListener otaListener = null;
        DeviceStateListener.Stub.Proxy stateProxy;
        DeviceConfigListener.Stub.Proxy configProxy;
        IOtaStateListener.OtaStateListenerStub.OtaStateListenerProxy otaProxy;
        switch(code) {
            case IBinder.INTERFACE_TRANSACTION:
                // Answers a descriptor query with the interface name only; no exception header is
                // written for this system call.
                reply.writeString("com.motorola.taglib.sdk.IMotoDeviceService");
                return true;
            case 1:
                // The device is read through the same presence-marker format the proxy wrote, so a
                // null device from the caller arrives here as null.
                result = pair((BluetoothDevice)ParcelUtils.readParcelable(data, BluetoothDevice.CREATOR));
                // The exception header has to precede the result, because the proxy calls
                // readException before readInt and the two must line up in the reply Parcel.
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            case 2:
                result = unpair((BluetoothDevice)ParcelUtils.readParcelable(data, BluetoothDevice.CREATOR));
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            case 3:
                result = connect((BluetoothDevice)ParcelUtils.readParcelable(data, BluetoothDevice.CREATOR));
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            case 4:
                result = disconnect((BluetoothDevice)ParcelUtils.readParcelable(data, BluetoothDevice.CREATOR));
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            case 5:
                result = getConnectState((BluetoothDevice)ParcelUtils.readParcelable(data, BluetoothDevice.CREATOR));
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            case 6:
                DeviceInfo deviceInfo = getDeviceInfo((BluetoothDevice)ParcelUtils.readParcelable(data, BluetoothDevice.CREATOR));
                reply.writeNoException();
                // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking this as a return
                // value. A null DeviceInfo is written as marker 0, and the proxy returns null for
                // it.
                ParcelUtils.writeParcelable(reply, deviceInfo, 1);
                return true;
            // Code 7 goes through no abstract method. It reads a device and a name, then works
            // directly on the owning service, so this stub instance must actually be a
            // MotoDeviceService.ServiceBinder; otherwise the cast below throws ClassCastException.
            case 7: {
                device = (BluetoothDevice)ParcelUtils.readParcelable(data, BluetoothDevice.CREATOR);
                String name = data.readString();
                // Sends the new name to the device and caches it on success.
                MotoDeviceService service = ((MotoDeviceService.ServiceBinder) this).service;
                // The service's lock is held across the proxy lookup, the send and the cache
                // write. These three steps therefore happen as one unit with respect to any other
                // code that synchronizes on the same lock.
                Object lock = service.lock;
                synchronized (lock) {
                    // A device with no entry in the proxies map yields null, and the call then
                    // reports result 1 without sending anything.
                    DeviceProxy proxy = (DeviceProxy) service.proxies.getOrDefault(device, null);
                    if (proxy != null) {
                        Logger.debug("DeviceProxy", "setDeviceName");
                        byte[] values = PduFeatures.CommonFeature.defaultPayload;
                        // The payload length passed to Pdu is nameBytes.length, so it always
                        // matches the bytes actually sent, whatever encoding ByteUtils.toBytes
                        // uses.
                        byte[] nameBytes = ByteUtils.toBytes(name);
                        // Any nonzero return from sendCommand counts as failure and is reported to
                        // the caller as 1; only a 0 leads on to caching the name.
                        if (proxy.sendCommand(new Pdu((byte) 0, (byte) 8, 128, 0, 0, nameBytes.length, nameBytes)) != 0) {
                            Logger.error("DeviceProxy", "fail to set name");
                            result = 1;
                        } else {
                            // The cached name changes only after the device accepted the command.
                            // A failed send leaves the previous configStore.deviceName in place.
                            proxy.configStore.deviceName = name;
                            result = 0;
                        }
                    } else {
                        result = 1;
                    }
                }
                // The reply is written after the lock is released. Result is 0 on success and 1
                // for both an unknown device and a failed send.
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 8:
                device = (BluetoothDevice)ParcelUtils.readParcelable(data, BluetoothDevice.CREATOR);
                // This reads the binder the proxy wrote with writeStrongInterface; it is null when
                // the caller passed no listener.
                binder = data.readStrongBinder();
                if (binder != null) {
                    // If the listener object lives in this same process, queryLocalInterface
                    // returns it and calls reach it directly without marshalling. Otherwise it
                    // returns null and the binder is wrapped in a proxy that forwards each
                    // callback across processes.
                    localInterface = binder.queryLocalInterface("com.motorola.taglib.sdk.IDeviceStateListener");
                    if (localInterface != null && localInterface instanceof DeviceStateListener) {
                        stateListener = (DeviceStateListener)localInterface;
                    } else {
                        stateProxy = new DeviceStateListener.Stub.Proxy();
                        stateListener = stateProxy;
                        stateProxy.binder = binder;
                    }
                }

                // The listener may be null here, when the caller sent no binder.
                result = registerStateListener(device, stateListener);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            case 9:
                device = (BluetoothDevice)ParcelUtils.readParcelable(data, BluetoothDevice.CREATOR);
                binder = data.readStrongBinder();
                if (binder != null) {
                    localInterface = binder.queryLocalInterface("com.motorola.taglib.sdk.IDeviceStateListener");
                    if (localInterface != null && localInterface instanceof DeviceStateListener) {
                        stateListener = (DeviceStateListener)localInterface;
                    } else {
                        // A new proxy wrapper is built on every call. For the same remote
                        // listener, the object passed to unregister is therefore a different
                        // instance from the one passed to register.
                        stateProxy = new DeviceStateListener.Stub.Proxy();
                        stateListener = stateProxy;
                        stateProxy.binder = binder;
                    }
                }

                result = unregisterStateListener(device, stateListener);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            case 10:
                // Java evaluates arguments left to right, so the device is read before the int,
                // matching the proxy's write order.
                DeviceConfig deviceConfig = getStatus((BluetoothDevice)ParcelUtils.readParcelable(data, BluetoothDevice.CREATOR), data.readInt());
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, deviceConfig, 1);
                return true;
            case 11:
                // Reads happen left to right: device, then the first int, then the second. This
                // mirrors the proxy's setConfig writes.
                result = setConfig((BluetoothDevice)ParcelUtils.readParcelable(data, BluetoothDevice.CREATOR), data.readInt(), data.readInt());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            case 12:
                device = (BluetoothDevice)ParcelUtils.readParcelable(data, BluetoothDevice.CREATOR);
                binder = data.readStrongBinder();
                if (binder != null) {
                    localInterface = binder.queryLocalInterface("com.motorola.taglib.sdk.IDeviceConfigListener");
                    if (localInterface != null && localInterface instanceof DeviceConfigListener) {
                        configListener = (DeviceConfigListener)localInterface;
                    } else {
                        configProxy = new DeviceConfigListener.Stub.Proxy();
                        configListener = configProxy;
                        configProxy.binder = binder;
                    }
                }

                result = registerConfigListener(device, configListener);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            case 13:
                device = (BluetoothDevice)ParcelUtils.readParcelable(data, BluetoothDevice.CREATOR);
                binder = data.readStrongBinder();
                if (binder != null) {
                    localInterface = binder.queryLocalInterface("com.motorola.taglib.sdk.IDeviceConfigListener");
                    if (localInterface != null && localInterface instanceof DeviceConfigListener) {
                        configListener = (DeviceConfigListener)localInterface;
                    } else {
                        configProxy = new DeviceConfigListener.Stub.Proxy();
                        configListener = configProxy;
                        configProxy.binder = binder;
                    }
                }

                result = unregisterConfigListener(device, configListener);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            case 14:
                // Left-to-right evaluation reads the string, then the Uri, then the device, which
                // is exactly the order the proxy's upgradeFirmware writes them.
                result = upgradeFirmware(data.readString(), (Uri)ParcelUtils.readParcelable(data, Uri.CREATOR), (BluetoothDevice)ParcelUtils.readParcelable(data, BluetoothDevice.CREATOR));
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            case 15:
                device = (BluetoothDevice)ParcelUtils.readParcelable(data, BluetoothDevice.CREATOR);
                binder = data.readStrongBinder();
                if (binder != null) {
                    localInterface = binder.queryLocalInterface("com.motorola.taglib.sdk.IOtaStateListener");
                    if (localInterface != null && localInterface instanceof IOtaStateListener) {
                        otaListener = (IOtaStateListener)localInterface;
                    } else {
                        // The OTA proxy keeps its binder in a field named remote, whereas the
                        // state and config proxies above use binder.
                        otaProxy = new IOtaStateListener.OtaStateListenerStub.OtaStateListenerProxy();
                        otaListener = otaProxy;
                        otaProxy.remote = binder;
                    }
                }

                // As with the state listeners, a remote OTA listener is freshly wrapped here, so
                // this instance is not the one registration received.
                result = unregisterOtaListener(device, otaListener);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            case 16:
                device = (BluetoothDevice)ParcelUtils.readParcelable(data, BluetoothDevice.CREATOR);
                binder = data.readStrongBinder();
                if (binder != null) {
                    localInterface = binder.queryLocalInterface("com.motorola.taglib.sdk.IOtaStateListener");
                    if (localInterface != null && localInterface instanceof IOtaStateListener) {
                        otaListener = (IOtaStateListener)localInterface;
                    } else {
                        otaProxy = new IOtaStateListener.OtaStateListenerStub.OtaStateListenerProxy();
                        otaListener = otaProxy;
                        otaProxy.remote = binder;
                    }
                }

                result = registerOtaListener(device, otaListener);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            default:
                // Codes not listed here go to Binder.onTransact. It handles the remaining system
                // transactions and returns false for anything else.
                return super.onTransact(code, data, reply, flags);
        }
    }

        /**
         * Client-side implementation. The public remote field must be assigned before any call,
         * since every method calls this.remote.transact and a null remote throws
         * NullPointerException.
         */
        public static final class MotoDeviceProxy implements IMotoDeviceService
        {
                @Override
                public final int connect(BluetoothDevice device) throws RemoteException {
                    // Every proxy method follows the same steps. It obtains a data Parcel and a
                    // reply Parcel, writes the token, writes the arguments in the order the stub's
                    // matching case reads them, and transacts with that case's code. readException
                    // then rethrows any exception the stub reported, and only after that is the
                    // result read. The finally block recycles both Parcels even when transact or
                    // readException throws.
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.motorola.taglib.sdk.IMotoDeviceService");
                        ParcelUtils.writeParcelable(data, device, MotoDeviceStub.DEFAULT_FLAGS);
                        this.remote.transact(3, data, reply, MotoDeviceStub.DEFAULT_FLAGS);
                        reply.readException();
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public final int registerConfigListener(BluetoothDevice device, DeviceConfigListener deviceConfigListener) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.motorola.taglib.sdk.IMotoDeviceService");
                        ParcelUtils.writeParcelable(data, device, MotoDeviceStub.DEFAULT_FLAGS);
                        // This writes the listener's binder, or a null binder for a null listener.
                        // The stub reads it with readStrongBinder and then unwraps or re-wraps it.
                        data.writeStrongInterface(deviceConfigListener);
                        this.remote.transact(12, data, reply, MotoDeviceStub.DEFAULT_FLAGS);
                        reply.readException();
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public final int setConfig(BluetoothDevice device, int deviceConfig, int configValue) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.motorola.taglib.sdk.IMotoDeviceService");
                        ParcelUtils.writeParcelable(data, device, MotoDeviceStub.DEFAULT_FLAGS);
                        data.writeInt(deviceConfig);
                        data.writeInt(configValue);
                        this.remote.transact(11, data, reply, MotoDeviceStub.DEFAULT_FLAGS);
                        reply.readException();
                        // Nothing about the ints is checked on this side; they reach setConfig on
                        // the stub side unchanged.
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public final int registerOtaListener(BluetoothDevice device, IOtaStateListener listener) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.motorola.taglib.sdk.IMotoDeviceService");
                        ParcelUtils.writeParcelable(data, device, MotoDeviceStub.DEFAULT_FLAGS);
                        data.writeStrongInterface(listener);
                        this.remote.transact(16, data, reply, MotoDeviceStub.DEFAULT_FLAGS);
                        reply.readException();
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public final int getConnectState(BluetoothDevice device) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.motorola.taglib.sdk.IMotoDeviceService");
                        ParcelUtils.writeParcelable(data, device, MotoDeviceStub.DEFAULT_FLAGS);
                        this.remote.transact(5, data, reply, MotoDeviceStub.DEFAULT_FLAGS);
                        reply.readException();
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public final int unregisterConfigListener(BluetoothDevice device, DeviceConfigListener deviceConfigListener) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.motorola.taglib.sdk.IMotoDeviceService");
                        ParcelUtils.writeParcelable(data, device, MotoDeviceStub.DEFAULT_FLAGS);
                        data.writeStrongInterface(deviceConfigListener);
                        this.remote.transact(13, data, reply, MotoDeviceStub.DEFAULT_FLAGS);
                        reply.readException();
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public final int registerStateListener(BluetoothDevice device, DeviceStateListener deviceStateListener) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.motorola.taglib.sdk.IMotoDeviceService");
                        ParcelUtils.writeParcelable(data, device, MotoDeviceStub.DEFAULT_FLAGS);
                        data.writeStrongInterface(deviceStateListener);
                        this.remote.transact(8, data, reply, MotoDeviceStub.DEFAULT_FLAGS);
                        reply.readException();
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public final DeviceInfo getDeviceInfo(BluetoothDevice device) throws RemoteException {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.motorola.taglib.sdk.IMotoDeviceService");
                        ParcelUtils.writeParcelable(_data, device, MotoDeviceStub.DEFAULT_FLAGS);
                        this.remote.transact(6, _data, _reply, MotoDeviceStub.DEFAULT_FLAGS);
                        _reply.readException();
                        // Returns null when the stub wrote presence marker 0, for example when
                        // getDeviceInfo returned null there.
                        return (DeviceInfo) ParcelUtils.readParcelable(_reply, DeviceInfo.CREATOR);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }

                @Override
                public final int disconnect(BluetoothDevice device) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.motorola.taglib.sdk.IMotoDeviceService");
                        ParcelUtils.writeParcelable(data, device, MotoDeviceStub.DEFAULT_FLAGS);
                        this.remote.transact(4, data, reply, MotoDeviceStub.DEFAULT_FLAGS);
                        reply.readException();
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public final int unpair(BluetoothDevice device) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.motorola.taglib.sdk.IMotoDeviceService");
                        ParcelUtils.writeParcelable(data, device, MotoDeviceStub.DEFAULT_FLAGS);
                        this.remote.transact(2, data, reply, MotoDeviceStub.DEFAULT_FLAGS);
                        reply.readException();
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public final int unregisterStateListener(BluetoothDevice device, DeviceStateListener deviceStateListener) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.motorola.taglib.sdk.IMotoDeviceService");
                        ParcelUtils.writeParcelable(data, device, MotoDeviceStub.DEFAULT_FLAGS);
                        data.writeStrongInterface(deviceStateListener);
                        this.remote.transact(9, data, reply, MotoDeviceStub.DEFAULT_FLAGS);
                        reply.readException();
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public final int unregisterOtaListener(BluetoothDevice device, IOtaStateListener listener) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.motorola.taglib.sdk.IMotoDeviceService");
                        ParcelUtils.writeParcelable(data, device, MotoDeviceStub.DEFAULT_FLAGS);
                        data.writeStrongInterface(listener);
                        this.remote.transact(15, data, reply, MotoDeviceStub.DEFAULT_FLAGS);
                        reply.readException();
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public final DeviceConfig getStatus(BluetoothDevice device, int deviceConfig) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.motorola.taglib.sdk.IMotoDeviceService");
                        ParcelUtils.writeParcelable(data, device, MotoDeviceStub.DEFAULT_FLAGS);
                        data.writeInt(deviceConfig);
                        this.remote.transact(10, data, reply, MotoDeviceStub.DEFAULT_FLAGS);
                        reply.readException();
                        // The selector int is written after the device, matching case 10. As with
                        // getDeviceInfo, the result is null if the stub returned null.
                        return (DeviceConfig) ParcelUtils.readParcelable(reply, DeviceConfig.CREATOR);
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public final int upgradeFirmware(String binName, Uri uri, BluetoothDevice device) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.motorola.taglib.sdk.IMotoDeviceService");
                        // The string is written first, without a presence marker; the two
                        // Parcelables follow, each with its own marker.
                        data.writeString(binName);
                        ParcelUtils.writeParcelable(data, uri, MotoDeviceStub.DEFAULT_FLAGS);
                        ParcelUtils.writeParcelable(data, device, MotoDeviceStub.DEFAULT_FLAGS);
                        this.remote.transact(14, data, reply, MotoDeviceStub.DEFAULT_FLAGS);
                        reply.readException();
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public final IBinder asBinder()
                {
                        // Returns the remote peer's binder, not this object. Framework code that
                        // compares or links to binders therefore sees the service itself.
                        return this.remote;
                }

                /**
                 * This is the binder of the stub in the service process. It has to be set by
                 * whoever creates the proxy.
                 */
                public IBinder remote;

                @Override
                public final int pair(BluetoothDevice device) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.motorola.taglib.sdk.IMotoDeviceService");
                        ParcelUtils.writeParcelable(data, device, MotoDeviceStub.DEFAULT_FLAGS);
                        this.remote.transact(1, data, reply, MotoDeviceStub.DEFAULT_FLAGS);
                        reply.readException();
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }
        }
  }

  /**
   * Null-aware Parcelable framing used for every Parcelable argument and result in this interface.
   * Writer and reader must go through it as a pair, or the int marker will be misread as data.
   */
  public static final class ParcelUtils {
    /**
     * Consumes one int first. A nonzero value means a payload follows, and creator builds it from
     * the remaining bytes; 0 returns null and reads nothing more. For example, a null device
     * written by writeParcelable becomes a single 0 and reads back as null.
     */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /**
     * Writes marker 1 followed by the object's own fields, or marker 0 alone for null. The flags
     * go straight to writeToParcel: 0 is used for arguments, and 1 for return values on the stub
     * side.
     */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable, int flags) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }
    }
}
}
