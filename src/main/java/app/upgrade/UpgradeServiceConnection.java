package app.upgrade;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.bluetooth.build.BuildFlags;

/**
 * One binding of FirmwareUpgradeService: connection is what bindService and unbindService take, and it tells listener
 * when the service comes and goes. upgradeService is the service's binder while bound.
 */
public final class UpgradeServiceConnection {
    public final Context context;
    public final String tag = BuildFlags.LogTags.getLogTag();
    public Listener listener;
    public IBinder upgradeService;
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            upgradeService = binder;
            if (listener != null) {
                listener.onServiceConnected(binder);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            upgradeService = null;
            if (listener != null) {
                listener.onServiceDisconnected();
            }
        }
    };

    public UpgradeServiceConnection(Context context) {
        this.context = context;
    }

    public interface Listener {
        void onServiceConnected(IBinder binder);

        void onServiceDisconnected();
    }
}
