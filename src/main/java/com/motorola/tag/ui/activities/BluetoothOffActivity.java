/*
 * Shows the screen displayed while Bluetooth is off and leaves it once the adapter is enabled
 * again. When the adapter state broadcast finds Bluetooth on, it finishes the task's activities
 * and starts LandingPageActivity with clear-top. On resume, if the scan or connect permission is
 * missing, it removes its task and opens the landing page.
 */
package com.motorola.tag.ui.activities;

import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Bundle;

import b.t_2;

import app.bluetooth.build.AppUtils;

import d0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.AppThemeKt;

import ui.BluetoothOffActivityBase;

public final class BluetoothOffActivity extends BluetoothOffActivityBase {
    @Override
    public final void onBluetoothAdapterStateChanged() {
        // Replaces BluetoothStateActivity's handler, which would start this very activity when
        // Bluetooth is off. Here only the enabled case acts, and the off case does nothing.
        if (((BluetoothManager) this.bluetoothManagerLazy.getValue()).getAdapter().isEnabled()) {
            Intent intent = new Intent(this, LandingPageActivity.class);
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(67108864);
            // finishAffinity runs before startActivity, so the landing page starts in place of the
            // finished activities.
            finishAffinity();
            startActivity(intent);
        }
    }

    @Override
    public final void onBluetoothUnavailable() {
        // Reached from the inherited onResume when BLUETOOTH_CONNECT or notification permission is
        // lacking.
        AppUtils.openLandingPage(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        long color = q_2.e;
        b.k_2.a(this, t_2.a_2.a(W3.b_2.J(color), W3.b_2.J(color)));
        c.f_2.a(this, new S.a_2(235468449, new ActivityContent(), true));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!AppUtils.hasPermissions(this, new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"})) {
            Intent intent = new Intent(this, LandingPageActivity.class);
            finishAndRemoveTask();
            startActivity(intent);
        }
    }

    final class ActivityContent extends Lambda implements Function2 {
        ActivityContent() {
            super(2);
        }

        @Override
        public final Object invoke(Object composerArg, Object changed) {
            K.i_2 composer = (K.i_2) composerArg;
            if ((((Number) changed).intValue() & 11) == 2 && composer.v()) {
                composer.e();
            } else {
                AppThemeKt.AppTheme(false, false, (Function2) S.b_2.b(composer, -1948330820, new BluetoothOffScreen(BluetoothOffActivity.this)).real, composer, 384);
            }
            return Unit.INSTANCE;
        }
    }
}
