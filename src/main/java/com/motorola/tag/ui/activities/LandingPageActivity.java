/*
 * Landing activity that schedules the metrics job each time it is created. It initializes metrics
 * only when the consent flag in the settings preferences is true, then sets LandingPageScreen
 * inside AppTheme as its content.
 */
package com.motorola.tag.ui.activities;

import android.os.Bundle;

import app.bluetooth.build.ConsentPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.metrics2.MetricsManager;

import theme.AppThemeKt;

import ui.LandingPageActivityBase;

public final class LandingPageActivity extends LandingPageActivityBase {
    public ConsentPrefs preferenceHelper;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MetricsManager.scheduleMetricsJobService(this);
        // preferenceHelper is not assigned in this class, so it must already be set when this line
        // runs, or getSettingsPrefs throws NullPointerException.
        ConsentPrefs consentPrefs = this.preferenceHelper;
        boolean consent = false;
        if (consentPrefs.getSettingsPrefs().getBoolean("metrics_user_consent", false)) {
            consent = true;
        }
        // initialize is reached only with consent true, so the flag it receives is always true.
        if (consent) {
            MetricsManager.initialize(this, consent);
        }
        c.f_2.a(this, new S.a_2(752902205, new ActivityContent(), true));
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
                AppThemeKt.AppTheme(false, false, (Function2) S.b_2.b(composer, -818083560, new LandingPageScreen(LandingPageActivity.this)).real, composer, 384);
            }
            return Unit.INSTANCE;
        }
    }
}
