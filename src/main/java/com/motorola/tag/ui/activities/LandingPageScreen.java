/*
 * Passes a LandingPageContent bound to the activity to h1_2.a, together with field n of the value
 * read through composer.F(A_2.a_5). It follows the pattern of BluetoothOffScreen with a different
 * key.
 */
package com.motorola.tag.ui.activities;

import I.A_2;
import I.h1_2;
import I.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LandingPageScreen extends Lambda implements Function2 {
    public final LandingPageActivity activity;

    public LandingPageScreen(LandingPageActivity landingPageActivity) {
        super(2);
        this.activity = landingPageActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        K.i_2 composer = (K.i_2) composerArg;
        // Example: changed = 1 masks to 1 with 11, so the body runs.
        if ((((Number) changed).intValue() & 11) == 2 && composer.v()) {
            composer.e();
        } else {
            h1_2.a(androidx.compose.foundation.layout.e_2.c, null, ((z_2) composer.F(A_2.a_5)).n, 0L, 0.0f, 0.0f, S.b_2.b(composer, -1605608077, new LandingPageContent(this.activity)), composer, 12582918, 122);
        }
        return Unit.INSTANCE;
    }
}
