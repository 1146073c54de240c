/*
 * A Runnable that carries a target object and an integer kind and, when run, does the job for that
 * kind. Kind 0 runs a callback, kind 1 sends a PDU to a device, kind 2 calls into the system-alarm
 * c_2 class, and kind 3 shows the soft keyboard. Kind 4 runs a request's value callback, kind 6
 * starts a Firebase sync, kind 7 ends a slow service intent, and any other kind loads the emoji
 * font. The generic constructor takes its kind from the caller, while the two request constructors
 * set kinds 4 and 5. Each branch casts target to the type its kind expects, so a mismatch throws
 * ClassCastException at run time.
 */
package app.devices.ui;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.messaging.FirebaseMessaging;

import java.nio.MappedByteBuffer;

import app.pdu.Pdu;
import app.pdu.PduFeatures;

import device.proxy.DeviceProxy;

import no.nordicsemi.android.ble.A_2;
import no.nordicsemi.android.ble.O_2;

import r4.K_2;

public final class RunnableTask implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableTask(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    public RunnableTask(A_2 request, BluetoothDevice bluetoothDevice, int i) {
        this.kind = 4;
        this.target = request;
    }

    public RunnableTask(O_2 request, BluetoothDevice bluetoothDevice, byte[] bArr, int i) {
        this.kind = 5;
        this.target = request;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                ((E6.a_2) this.target).c();
                return;
            }
            case 1 -> {
                DeviceProxy deviceProxy = (DeviceProxy) this.target;
                deviceProxy.getClass();
                // Sends a Pdu built from fixed header values and the common feature's default
                // payload.
                deviceProxy.sendCommand(new Pdu((byte) 0, (byte) 10, 128, 0, 0, 2, PduFeatures.CommonFeature.defaultPayload));
                return;
            }
            case 2 -> {
                androidx.work.impl.background.systemalarm.c_2.d((androidx.work.impl.background.systemalarm.c_2) this.target);
                return;
            }
            case 3 -> {
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 4 -> {
                Object callback = ((A_2) this.target).o;
                // A missing callback is skipped, and a failure inside it is logged rather than
                // thrown out of run.
                if (callback != null) {
                    try {
                        ((Z6.g_2) callback).a();
                    } catch (Throwable th) {
                        Log.e("D", "Exception in Value callback", th);
                    }
                }
                return;
            }
            case 5 -> {
                ((O_2) this.target).getClass();
                return;
            }
            case 6 -> {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                // startSyncIfNecessary runs only when auto-init is enabled at the moment this task runs.
                if (firebaseMessaging.isAutoInitEnabled()) {
                    library.Internals.call(firebaseMessaging, "startSyncIfNecessary");
                }
                return;
            }
            case 7 -> {
                K_2.a_2 bindRequest = (K_2.a_2) this.target;
                // Timeout path: logs the intent's action, then signals b with null.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + bindRequest.a.getAction() + " finishing.");
                bindRequest.b.c(null);
                return;
            }
            default -> {
                androidx.emoji2.text.g_2.b_2 loader = (androidx.emoji2.text.g_2.b_2) this.target;
                Object lock = loader.d;
                // Returns early when h is null. The check is made under lock d, like the later
                // reads of h.
                synchronized (lock) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    i1.m_2 fontInfo = loader.d();
                    int resultCode = fontInfo.e;
                    if (resultCode == 2) {
                        Object lock2 = loader.d;
                        synchronized (lock2) {
                        }
                    }
                    // Any result code other than 0 aborts with the code in the message. Example: 1
                    // gives "fetchFonts result is not OK. (1)". The catch below reports it to the
                    // callback.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.h_2 metadataRepo;
                    try {
                        // Each trace section opened with h1.j_2.a is closed in its own finally,
                        // nested so the inner section closes first.
                        h1.j_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.g_2.a_2 fontHelper = loader.c;
                        Context context = loader.a;
                        fontHelper.getClass();
                        Typeface typeface = c1.e_2.a(context, new i1.m_2[]{fontInfo}, 0);
                        MappedByteBuffer buffer = c1.h_2.a(loader.a, fontInfo.a);
                        // Both the typeface and the mapped font buffer are required, and either
                        // one being null fails the load.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            h1.j_2.a("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.h_2(typeface, r6.n_2.m(buffer));
                        } finally {
                            h1.j_2.b();
                        }
                    } finally {
                        h1.j_2.b();
                    }
                    // The result is delivered under the lock, and only if a callback is still set.
                    // loader.b() then runs on both the success and the failure path.
                    synchronized (loader.d) {
                        androidx.emoji2.text.d_2.i_2 loaderCallback = loader.h;
                        if (loaderCallback != null) {
                            loaderCallback.b(metadataRepo);
                        }
                    }
                    loader.b();
                } catch (Throwable th) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.d_2.i_2 loaderCallback = loader.h;
                        if (loaderCallback != null) {
                            loaderCallback.a(th);
                        }
                    }
                    loader.b();
                }
                return;
            }
        }
    }
}
