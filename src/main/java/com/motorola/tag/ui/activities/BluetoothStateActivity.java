/*
 * Base activity that follows the Bluetooth adapter state while it is in the foreground. On resume,
 * if BLUETOOTH_CONNECT and notification permission are granted, it registers a receiver for
 * adapter state changes and checks the state once right away. Without them it calls
 * onBluetoothUnavailable, which is empty here. By default, a state change that finds the adapter
 * off replaces the task with BluetoothOffActivity. onStart sets up the launcher used to ask the
 * user to enable Bluetooth, and onStop sets it to null.
 */
package com.motorola.tag.ui.activities;

import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import app.bluetooth.build.AppUtils;
import app.bluetooth.build.BuildFlags;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class BluetoothStateActivity extends h.e_2 {
    public static final String LOG_TAG = BuildFlags.LogTags.getLogTag();
    public e.e_2 launcher;
    private e.e_2 registeredLauncher;
    /**
     * Resolved from the application context on the first getValue, not during construction.
     */
    public final Lazy bluetoothManagerLazy;
    public final BroadcastReceiver stateReceiver;

    public BluetoothStateActivity() {
        final class BluetoothManagerProvider extends Lambda implements Function0 {
            BluetoothManagerProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (BluetoothManager) BluetoothStateActivity.this.getApplicationContext().getSystemService(BluetoothManager.class);
            }
        }
        this.bluetoothManagerLazy = n0.n_2.A(new BluetoothManagerProvider());
        n0.n_2.A(MainHandlerProvider.INSTANCE);
        this.stateReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                // Stays null when the intent has no extras. It is only logged, because the handler
                // reads the adapter itself.
                Integer state = null;
                String action;
                if (intent != null) {
                    action = intent.getAction();
                } else {
                    action = null;
                }
                // A null intent or any other action is ignored.
                if (action != null && action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
                    BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        state = extras.getInt("android.bluetooth.adapter.extra.STATE");
                    }
                    if (BuildFlags.DEBUG) {
                        Log.d(LOG_TAG, "onReceive: BluetoothAdapter.ACTION_STATE_CHANGED state: " + state);
                    }
                    BluetoothStateActivity.this.onBluetoothAdapterStateChanged();
                }
            }
        };
    }

    /**
     * Hook for subclasses, called from onResume when a required permission is missing.
     */
    public void onBluetoothUnavailable() {
    }

    public void onBluetoothAdapterStateChanged() {
        android.util.Log.d(LOG_TAG, "onBluetoothAdapterStateChanged: ");
        // Reads the adapter's current state rather than the broadcast value, so the result is the
        // same whether this is called from the receiver or from onResume.
        if (!((BluetoothManager) this.bluetoothManagerLazy.getValue()).getAdapter().isEnabled()) {
            android.util.Log.d(LOG_TAG, "launchBluetoothOffActivity: ");
            Intent intent = new Intent(this, BluetoothOffActivity.class);
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(67108864);
            // Finishing the task's activities first leaves BluetoothOffActivity as the only
            // screen.
            finishAffinity();
            startActivity(intent);
        }
    }

    @Override
    public final void onPause() {
        if (BuildFlags.DEBUG) {
            android.util.Log.d(LOG_TAG, "onPause: ");
        }
        // Unregistration depends only on this check returning 0, while registration also needed
        // notification permission.
        if (a1.a_2.a(this, "android.permission.BLUETOOTH_CONNECT") == 0) {
            if (BuildFlags.DEBUG) {
                android.util.Log.d(LOG_TAG, "unregisterBluetoothStateReceiver: ");
            }
            try {
                unregisterReceiver(this.stateReceiver);
            } catch (Exception ignored) {
                // The receiver may not be registered.
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (BuildFlags.DEBUG) {
            android.util.Log.d(LOG_TAG, "onResume: ");
        }
        super.onResume();
        // Both registration and the immediate state check need both permissions; otherwise the
        // receiver stays unregistered for this resume.
        if (a1.a_2.a(this, "android.permission.BLUETOOTH_CONNECT") != 0 || !AppUtils.hasNotificationPermission(this)) {
            onBluetoothUnavailable();
        } else {
            if (BuildFlags.DEBUG) {
                android.util.Log.d(LOG_TAG, "registerBluetoothStateReceiver: ");
            }
            int sdkInt = Build.VERSION.SDK_INT;
            BroadcastReceiver broadcastReceiver = this.stateReceiver;
            if (sdkInt >= 33) {
                // 4 is Context.RECEIVER_NOT_EXPORTED
                registerReceiver(broadcastReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"), 4);
            } else {
                registerReceiver(broadcastReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
            }
            // Checked right after registering, so a change made while paused is acted on without
            // waiting for a broadcast.
            onBluetoothAdapterStateChanged();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registers the activity result launcher used to request enabling Bluetooth.
        // It is registered once; the lifecycle observer reattaches the callback on each start.
        if (this.registeredLauncher != null) {
            this.launcher = this.registeredLauncher;
            return;
        }
        f.d_2 contract = new f.d_2();
        D.q_2 callback = new D.q_2();
        // The shared counter makes each key unique, so each registration adds a new entry in the
        // registry.
        String key = "activity_rq#" + u.getAndIncrement();
        e.g_2 registry = this.v;
        androidx.lifecycle.q_2 lifecycle = this.n_3;
        // Throws IllegalStateException if the recorded lifecycle state is already STARTED or
        // later, so the first registration succeeds only while it is below STARTED.
        if (lifecycle.c.compareTo(androidx.lifecycle.l_2.b_2.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.c + ". LifecycleOwners must call register before they are STARTED.");
        }
        registry.d(key);
        HashMap map = registry.c;
        // A container already stored under this key is reused; otherwise a new one is made for the
        // activity's lifecycle.
        e.g_2.b_2 lifecycleContainer = (e.g_2.b_2) map.get(key);
        if (lifecycleContainer == null) {
            lifecycleContainer = new e.g_2.b_2(lifecycle);
        }
        e.d_2 observer = new e.d_2(registry, key, callback, contract);
        lifecycleContainer.a.a(observer);
        lifecycleContainer.b.add(observer);
        map.put(key, lifecycleContainer);
        this.launcher = new e.e_2(registry, key, contract);
        // Cached so that later starts reuse this launcher instead of registering another key.
        this.registeredLauncher = this.launcher;
    }

    @Override
    public final void onStop() {
        // While stopped, RequestEnableAction finds a null launcher and launches nothing; onStart
        // restores it from registeredLauncher.
        this.launcher = null;
        super.onStop();
    }
}
