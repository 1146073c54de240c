/*
 * Defines a Binder interface that starts a download from a URL, cancels it, and registers a
 * callback for it, each keyed by a string download id. A client calls the proxy, which writes the
 * interface descriptor and the arguments into a Parcel and sends them with transact using code 1
 * for start, 2 for register and 3 for cancel. On the service side, the stub's onTransact reads the
 * fields back in the same order and calls the abstract methods the service implements. Boolean
 * results travel as an int, 1 for true. The field order in each transaction must match exactly
 * between proxy and stub.
 */
package app.download.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDownloadService extends IInterface {

    /**
     * Service-side base class: a subclass implements start, register and cancel, and onTransact
     * turns incoming Binder calls into calls on them.
     */
    public static abstract class DownloadServiceStub extends Binder implements IDownloadService {
        /**
         * Passed as the transact flags; 0 makes each call two-way, so the caller blocks until the
         * stub has written a reply.
         */
        public static final int DEFAULT_FLAGS = 0;

        public static final class DownloadServiceProxy implements IDownloadService {
            public android.os.IBinder remote;

            @Override
            public void cancel(String downloadId) throws RemoteException
            {
                // The first parcel carries the request and the second receives the reply; the
                // finally block recycles both back to the pool, even when transact or
                // readException throws.
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();

                try {
                    // The descriptor goes first because the stub's enforceInterface checks it
                    // before reading any arguments.
                    localParcel1.writeInterfaceToken("com.motorola.otalib.aidl.IDownloadService");
                    localParcel1.writeString(downloadId);
                    boolean res = this.remote.transact(3, localParcel1, localParcel2, DEFAULT_FLAGS);
                    if(!res) {
                        int defaultFlags = DEFAULT_FLAGS;
                    }
                    // Rethrows any exception the remote side recorded in the reply; otherwise it
                    // consumes the no-exception marker the stub writes.
                    localParcel2.readException();
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public boolean register(String downloadId, IDownloadServiceCallback callback) throws RemoteException
            {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();

                try {
                    localParcel1.writeInterfaceToken("com.motorola.otalib.aidl.IDownloadService");
                    localParcel1.writeString(downloadId);
                    // A null callback is sent as a null binder, and the stub then passes null to
                    // register.
                    localParcel1.writeStrongBinder((callback != null)?callback.asBinder() : null);
                    boolean res2 = this.remote.transact(2, localParcel1, localParcel2, DEFAULT_FLAGS);
                    if(!res2) {
                        int defaultFlags = DEFAULT_FLAGS;
                    }
                    localParcel2.readException();
                    // The stub writes 1 or 0, so any nonzero int means the service accepted the
                    // registration.
                    if(localParcel2.readInt() != 0) {
                        return true;
                    }
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
                // Reached when the reply int is 0.
                return false;
            }

            @Override
            public android.os.IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean start(String downloadId, String url) throws RemoteException
            {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();

                try {
                    // The id is written before the url, which matches the order in which case 1 of
                    // onTransact reads them.
                    localParcel1.writeInterfaceToken("com.motorola.otalib.aidl.IDownloadService");
                    localParcel1.writeString(downloadId);
                    localParcel1.writeString(url);
                    boolean res2 = this.remote.transact(1, localParcel1, localParcel2, DEFAULT_FLAGS);
                    if(!res2) {
                        int defaultFlags = DEFAULT_FLAGS;
                    }
                    localParcel2.readException();
                    if(localParcel2.readInt() != 0) {
                        return true;
                    }
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
                return false;
            }
        }

        @Override
        public android.os.IBinder asBinder() {
            // Returning this lets a caller in the same process reach the stub object directly,
            // without parceling.
            return this;
        }

        /**
         * Dispatches on the transaction code, reads arguments in the order the proxy wrote them,
         * and writes a no-exception marker before any result so that the proxy's readException
         * succeeds.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
            if(code == 1) {
                data.enforceInterface("com.motorola.otalib.aidl.IDownloadService");
                String downloadId = data.readString();
                String url = data.readString();
                boolean started = this.start(downloadId, url);
                reply.writeNoException();
                reply.writeInt(started ? 1 : 0);
                return true;
            } else if(code != 2) {
                if(code != 3) {
                    // This code needs no enforceInterface and replies only with the descriptor
                    // string, so a caller can ask which interface the binder implements.
                    if(code == 1598968902) {
                        reply.writeString("com.motorola.otalib.aidl.IDownloadService");
                        return true;
                    }
                    // Any other code goes to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                } else {
                    data.enforceInterface("com.motorola.otalib.aidl.IDownloadService");
                    String downloadId = data.readString();
                    this.cancel(downloadId);
                    reply.writeNoException();
                    return true;
                }
            } else {
                data.enforceInterface("com.motorola.otalib.aidl.IDownloadService");
                String downloadId = data.readString();
                IBinder binder = data.readStrongBinder();
                IDownloadServiceCallback callback;
                if(binder == null) {
                    callback = null;
                } else {
                    // When the callback binder lives in this process, queryLocalInterface returns
                    // the object itself and it is called directly; otherwise it is wrapped in a
                    // new proxy whose remote is the received binder.
                    IInterface localInterface = binder.queryLocalInterface("com.motorola.otalib.aidl.IDownloadServiceCallback");
                    if(!(localInterface instanceof IDownloadServiceCallback)) {
                        IDownloadServiceCallback.DownloadServiceCallbackStub.DownloadServiceCallbackProxy result =
                            new IDownloadServiceCallback.DownloadServiceCallbackStub.DownloadServiceCallbackProxy();
                        result.remote = binder;
                        callback = result;
                    }
                    else {
                        callback = (IDownloadServiceCallback)localInterface;
                    }
                }
                // The callback passed on here is either null, the local callback object, or a
                // proxy that calls back into the client process.
                boolean registered = this.register(downloadId, callback);
                reply.writeNoException();
                reply.writeInt(registered ? 1 : 0);
                return true;
            }
        }

    }

    void cancel(String downloadId) throws RemoteException;
    boolean register(String downloadId, IDownloadServiceCallback callback) throws RemoteException;
    boolean start(String downloadId, String url) throws RemoteException;
}
