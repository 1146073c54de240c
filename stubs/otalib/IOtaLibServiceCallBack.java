// Stand-in: otalib.IOtaLibServiceCallBack is the callback interface of the vendor OTA library's service (the maker's, not
// served): the status of a check, download or install of the accessory with a context key, as InstallStatusInfo JSON.
package otalib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IOtaLibServiceCallBack extends IInterface {
    void onStatusUpdate(String contextKey, String updateInfo, boolean status) throws RemoteException;

    void onConfigUpdateStatus(String filePath, boolean status) throws RemoteException;

    abstract class Stub extends Binder implements IOtaLibServiceCallBack {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
