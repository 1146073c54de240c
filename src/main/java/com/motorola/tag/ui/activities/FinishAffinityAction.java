/*
 * Prompt action that finishes this activity and the activities below it in the task with the same
 * affinity, then returns Unit.
 */
package com.motorola.tag.ui.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishAffinityAction extends Lambda implements Function0 {
    public final BluetoothOffActivity activity;

    public FinishAffinityAction(BluetoothOffActivity bluetoothOffActivity) {
        super(0);
        this.activity = bluetoothOffActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finishAffinity();
        return Unit.INSTANCE;
    }
}
