// Stand-in: otalib.IOtaLibService is the binder interface of the vendor OTA library's service (com.motorola.otalib.main.
// OtaLibService; the maker's, not served). In-process only: Stub.asInterface hands back the service's own binder.
package otalib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IOtaLibService extends IInterface {
    String DESCRIPTOR = "otalib.IOtaLibService";

    /** Asks the update server whether there is newer firmware for the request (CheckRequestObj as JSON). */
    void checkForUpdate(String checkRequestJson) throws RemoteException;

    /** The app's report on an install (InstallStatusInfo as JSON) of the accessory with this context key. */
    void reportStatus(String contextKey, String installStatusJson, boolean success) throws RemoteException;

    void registerCallback(IOtaLibServiceCallBack callback) throws RemoteException;

    void unregisterCallbacks() throws RemoteException;

    abstract class Stub extends Binder implements IOtaLibService {
        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IOtaLibService asInterface(IBinder binder) {
            return binder == null ? null : (IOtaLibService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
