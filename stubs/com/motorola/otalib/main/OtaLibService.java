// Stand-in: com.motorola.otalib.main.OtaLibService is the vendor OTA library's bound service (the maker's, not served). Its
// binder (otalib.IOtaLibService) hands checks and install reports to the library's engine (app.ota.OtaService) and passes the
// engine's status updates to the registered callback on the main thread: at once when the app called from there (its install
// reports), else posted.
package com.motorola.otalib.main;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.ota.OtaService;

import otalib.IOtaLibService;
import otalib.IOtaLibServiceCallBack;

public class OtaLibService extends Service {
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile IOtaLibServiceCallBack callback;
    private OtaService engine;

    private final IOtaLibService.Stub binder = new IOtaLibService.Stub() {
        @Override
        public void checkForUpdate(String checkRequestJson) {
            engine.checkForUpdate(checkRequestJson);
        }

        @Override
        public void reportStatus(String contextKey, String installStatusJson, boolean success) {
            engine.reportStatus(contextKey, installStatusJson, success);
        }

        @Override
        public void registerCallback(IOtaLibServiceCallBack newCallback) {
            callback = newCallback;
        }

        @Override
        public void unregisterCallbacks() {
            callback = null;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        engine = new OtaService(this, (contextKey, statusJson, status) -> onMain(() -> {
            IOtaLibServiceCallBack current = callback;
            if (current != null) {
                try {
                    current.onStatusUpdate(contextKey, statusJson, status);
                } catch (android.os.RemoteException ignored) {
                }
            }
        }));
    }

    /** Runs at once on the main thread (a report the app made from there is answered before what it queued), else posts. */
    private void onMain(Runnable update) {
        if (Looper.myLooper() == main.getLooper()) {
            update.run();
        } else {
            main.post(update);
        }
    }

    @Override
    public void onDestroy() {
        engine.close();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
