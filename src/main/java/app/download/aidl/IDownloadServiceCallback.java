/*
 * Defines the callback interface through which a download service reports download events, each
 * tagged with a download id, back to a registered client. In the service process, the proxy writes
 * the descriptor and the event fields into a Parcel and sends them with transact using codes 2 to
 * 8. In the client process, the stub's constructor attaches the stub under the descriptor, and
 * onTransact reads each code's fields in the same order and calls the matching abstract handler.
 * Booleans travel as an int, 1 for true, and are read back as true for any nonzero value. Code 1
 * is accepted and its string is read, but no handler is called and the proxy never sends it.
 */
package app.download.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDownloadServiceCallback extends android.os.IInterface {

    /**
     * Client-side base class: the client subclasses it, implements the handlers, and passes it to
     * IDownloadService.register.
     */
    public static abstract class DownloadServiceCallbackStub extends Binder implements IDownloadServiceCallback {
        /**
         * Flags of 0 make every event a two-way call, so the service waits until the client's stub
         * has replied.
         */
        public static final int DEFAULT_FLAGS = 0;

        public static final class DownloadServiceCallbackProxy implements IDownloadServiceCallback {
            /**
             * Set by the service stub right after construction; each method sends through it.
             */
            public android.os.IBinder remote;

            @Override
            public android.os.IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onError(String downloadId, String error, String message) throws RemoteException
            {
                // As in every method below, one parcel carries the request and one the reply, and
                // both are recycled in the finally block whether transact succeeds or throws.
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();

                try {
                    // Written first so that the stub's enforceInterface can check it.
                    localParcel1.writeInterfaceToken("com.motorola.otalib.aidl.IDownloadServiceCallback");
                    localParcel1.writeString(downloadId);
                    localParcel1.writeString(error);
                    localParcel1.writeString(message);
                    // Code 8 pairs with case 8, which reads the three strings in this order as the
                    // id, the error type and the error message.
                    boolean res = this.remote.transact(8, localParcel1, localParcel2, DEFAULT_FLAGS);
                    if(!res) {
                        int defaultFlags = DEFAULT_FLAGS;
                    }
                    // Rethrows an exception recorded by the client's handler; otherwise it
                    // consumes the no-exception marker.
                    localParcel2.readException();
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public void onUpdateAvailable(String downloadId, boolean updateAvailable) throws RemoteException
            {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();

                try {
                    localParcel1.writeInterfaceToken("com.motorola.otalib.aidl.IDownloadServiceCallback");
                    localParcel1.writeString(downloadId);
                    // Encoded as 1 or 0; case 7 turns any nonzero value back into true.
                    localParcel1.writeInt((updateAvailable)? 1:0);
                    boolean res = this.remote.transact(7, localParcel1, localParcel2, DEFAULT_FLAGS);
                    if(!res) {
                        int defaultFlags = DEFAULT_FLAGS;
                    }
                    localParcel2.readException();
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public void onFileReady(String downloadId, String fileName) throws RemoteException
            {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();

                try {
                    localParcel1.writeInterfaceToken("com.motorola.otalib.aidl.IDownloadServiceCallback");
                    localParcel1.writeString(downloadId);
                    localParcel1.writeString(fileName);
                    // Code 5 maps to onFileReady; the stub passes the second string to the handler
                    // as filePath.
                    boolean res = this.remote.transact(5, localParcel1, localParcel2, DEFAULT_FLAGS);
                    if(!res) {
                        int defaultFlags = DEFAULT_FLAGS;
                    }
                    localParcel2.readException();
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public void onDownloadProgress(String downloadId, int progress, String url, String title) throws RemoteException
            {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();

                try {
                    localParcel1.writeInterfaceToken("com.motorola.otalib.aidl.IDownloadServiceCallback");
                    localParcel1.writeString(downloadId);
                    // The fields are sent as id, int, string, string; case 3 reads them by
                    // position, so url and title arrive as the handler's downloadSpeed and
                    // estimatedTimeRemaining.
                    localParcel1.writeInt(progress);
                    localParcel1.writeString(url);
                    localParcel1.writeString(title);
                    boolean res = this.remote.transact(3, localParcel1, localParcel2, DEFAULT_FLAGS);
                    if(!res) {
                        int defaultFlags = DEFAULT_FLAGS;
                    }
                    localParcel2.readException();
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public void onDownloadStarted(String downloadId) throws RemoteException
            {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();

                try {
                    localParcel1.writeInterfaceToken("com.motorola.otalib.aidl.IDownloadServiceCallback");
                    localParcel1.writeString(downloadId);
                    // Code 2 carries only the id.
                    boolean res = this.remote.transact(2, localParcel1, localParcel2, DEFAULT_FLAGS);
                    if(!res) {
                        int defaultFlags = DEFAULT_FLAGS;
                    }
                    localParcel2.readException();
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public void onStateChanged(String downloadId, int state, boolean updateAvailable) throws RemoteException
            {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();

                try {
                    localParcel1.writeInterfaceToken("com.motorola.otalib.aidl.IDownloadServiceCallback");
                    localParcel1.writeString(downloadId);
                    // Case 6 reads this int as reason and the following int as pauseOrResume, true
                    // when nonzero.
                    localParcel1.writeInt(state);
                    localParcel1.writeInt((updateAvailable)?1:0);
                    boolean res = this.remote.transact(6, localParcel1, localParcel2, DEFAULT_FLAGS);
                    if(!res) {
                        int defaultFlags = DEFAULT_FLAGS;
                    }
                    localParcel2.readException();
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public void onDownloadCompleted(String downloadId) throws RemoteException
            {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();

                try {
                    localParcel1.writeInterfaceToken("com.motorola.otalib.aidl.IDownloadServiceCallback");
                    localParcel1.writeString(downloadId);
                    // Code 4 carries only the id and maps to onDownloadCompleted.
                    boolean res = this.remote.transact(4, localParcel1, localParcel2, DEFAULT_FLAGS);
                    if(!res) {
                        int defaultFlags = DEFAULT_FLAGS;
                    }
                    localParcel2.readException();
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }
        }

        @Override
        public IBinder asBinder() {
            // Returning this means a same-process service gets this object back from
            // queryLocalInterface and calls the handlers directly.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
            // Each case checks the descriptor, reads its fields in the order the proxy wrote them,
            // calls its handler on the binder thread, and writes the no-exception marker.
            switch(code) {
                // Replies with the descriptor without checking the interface, so a caller can
                // identify the binder.
                case 1598968902:
                    reply.writeString("com.motorola.otalib.aidl.IDownloadServiceCallback");
                    return true;

                // Code 1 consumes its string argument and replies success without calling any
                // handler.
                case 1:
                    data.enforceInterface("com.motorola.otalib.aidl.IDownloadServiceCallback");
                    data.readString();
                    reply.writeNoException();
                    return true;

                case 2:
                    data.enforceInterface("com.motorola.otalib.aidl.IDownloadServiceCallback");
                    String downloadId2 = data.readString();
                    onDownloadStarted(downloadId2);
                    reply.writeNoException();
                    return true;

                case 3:
                    data.enforceInterface("com.motorola.otalib.aidl.IDownloadServiceCallback");
                    String downloadId3 = data.readString();
                    int downloadPercentage = data.readInt();
                    String downloadSpeed = data.readString();
                    String estimatedTimeRemaining = data.readString();
                    onDownloadProgress(downloadId3, downloadPercentage, downloadSpeed, estimatedTimeRemaining);
                    reply.writeNoException();
                    return true;

                case 4:
                    data.enforceInterface("com.motorola.otalib.aidl.IDownloadServiceCallback");
                    String downloadId4 = data.readString();
                    onDownloadCompleted(downloadId4);
                    reply.writeNoException();
                    return true;

                case 5:
                    data.enforceInterface("com.motorola.otalib.aidl.IDownloadServiceCallback");
                    String downloadId5 = data.readString();
                    String filePath = data.readString();
                    onFileReady(downloadId5, filePath);
                    reply.writeNoException();
                    return true;

                case 6:
                    data.enforceInterface("com.motorola.otalib.aidl.IDownloadServiceCallback");
                    String downloadId6 = data.readString();
                    int reason = data.readInt();
                    // An int of 0 gives false; for example, 1 or -1 gives true.
                    boolean pauseOrResume = data.readInt() != 0;

                    onStateChanged(downloadId6, reason, pauseOrResume);
                    reply.writeNoException();
                    return true;

                case 7:
                    data.enforceInterface("com.motorola.otalib.aidl.IDownloadServiceCallback");
                    String downloadId7 = data.readString();
                    boolean updateAvailable = data.readInt() != 0;

                    onUpdateAvailable(downloadId7, updateAvailable);
                    reply.writeNoException();
                    return true;

                case 8:
                    data.enforceInterface("com.motorola.otalib.aidl.IDownloadServiceCallback");
                    String downloadId8 = data.readString();
                    String errorType = data.readString();
                    String errorMessage = data.readString();
                    onError(downloadId8, errorType, errorMessage);
                    reply.writeNoException();
                    return true;

                // Codes outside 1 to 8 and the descriptor query go to Binder's default handling.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Attaching under the descriptor is what lets queryLocalInterface on this binder return
         * this object, so a service in the same process calls the handlers without a proxy.
         */
        public DownloadServiceCallbackStub() {
            attachInterface(this, "com.motorola.otalib.aidl.IDownloadServiceCallback");
        }
    }
    void onError(String downloadId, String error, String message) throws RemoteException;
    void onUpdateAvailable(String downloadId, boolean updateAvailable) throws RemoteException;
    void onFileReady(String downloadId, String filePath) throws RemoteException;
    void onDownloadProgress(String downloadId, int downloadPercentage, String downloadSpeed, String estimatedTimeRemaining) throws RemoteException;
    void onDownloadStarted(String downloadId) throws RemoteException;
    void onStateChanged(String downloadId, int reason, boolean pauseOrResume) throws RemoteException;
    void onDownloadCompleted(String downloadId) throws RemoteException;
}
