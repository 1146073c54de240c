/*
 * Builds the Bluetooth-off prompt content by giving BluetoothOffPrompt two actions bound to the
 * activity: one that asks for Bluetooth to be enabled, and one that finishes the activity's
 * affinity.
 */
package com.motorola.tag.ui.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.BluetoothOffPromptKt;

public final class BluetoothOffContent extends Lambda implements Function2 {
    public final BluetoothOffActivity activity;

    public BluetoothOffContent(BluetoothOffActivity bluetoothOffActivity) {
        super(2);
        this.activity = bluetoothOffActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        K.i_2 composer = (K.i_2) composerArg;
        // Example: changed = 2 or 6 masks to 2 with 11 (binary 1011), so the body is skipped only
        // if composer.v() also returns true; changed = 0 masks to 0, and the body runs.
        if ((((Number) changed).intValue() & 11) == 2 && composer.v()) {
            composer.e();
        } else {
            composer.f(-794449357);
            boolean activityChanged = composer.E(this.activity);
            Object remembered = composer.g();
            // A new RequestEnableAction is made only when E returns true for the activity or g
            // returns K.i_2.a_2.a; otherwise the object from g is reused. The finish action below
            // follows the same pattern.
            if (activityChanged || remembered == K.i_2.a_2.a) {
                remembered = new RequestEnableAction(this.activity);
                composer.t(remembered);
            }
            Function0 requestEnable = (Function0) remembered;
            composer.A();
            composer.f(-794449288);
            boolean activityChanged2 = composer.E(this.activity);
            Object remembered2 = composer.g();
            if (activityChanged2 || remembered2 == K.i_2.a_2.a) {
                remembered2 = new FinishAffinityAction(this.activity);
                composer.t(remembered2);
            }
            Function0 finish = (Function0) remembered2;
            composer.A();
            BluetoothOffPromptKt.BluetoothOffPrompt(null, requestEnable, finish, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
