/*
 * Renders the landing navigation graph with the activity's preference helper and the value
 * C6.b_2.K builds from an empty O_2 array. It uses the same skip check on changed as the other
 * content lambdas.
 */
package com.motorola.tag.ui.activities;

import G1.O_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.permission.ui.NavGraphKt;

public final class LandingPageContent extends Lambda implements Function2 {
    public final LandingPageActivity activity;

    public LandingPageContent(LandingPageActivity landingPageActivity) {
        super(2);
        this.activity = landingPageActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        K.i_2 composer = (K.i_2) composerArg;
        if ((((Number) changed).intValue() & 11) == 2 && composer.v()) {
            composer.e();
        } else {
            NavGraphKt.landingGraph(this.activity.preferenceHelper, C6.b_2.K(new O_2[0], composer), composer, 72);
        }
        return Unit.INSTANCE;
    }
}
